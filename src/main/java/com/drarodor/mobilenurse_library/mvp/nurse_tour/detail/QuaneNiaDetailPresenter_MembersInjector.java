/*
 * Static setters that store an RxErrorHandler and an Application into a QuaneNiaDetailPresenter's
 * fields. QuaneNiaDetailPresenter_Factory.get() calls both right after constructing it.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.detail;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuaneNiaDetailPresenter_MembersInjector {
  public static void injectApplication(QuaneNiaDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(QuaneNiaDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
