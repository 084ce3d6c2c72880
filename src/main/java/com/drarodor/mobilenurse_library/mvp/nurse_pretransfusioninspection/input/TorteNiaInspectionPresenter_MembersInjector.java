/*
 * Static setters that write an RxErrorHandler and an Application into a
 * TorteNiaInspectionPresenter's fields. TorteNiaInspectionPresenter_Factory.get() calls both right
 * after constructing it.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TorteNiaInspectionPresenter_MembersInjector {
  public static void injectApplication(TorteNiaInspectionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(TorteNiaInspectionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
