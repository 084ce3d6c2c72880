/*
 * Writes the error handler and application straight into ICMPresenter's fields;
 * ICMPresenterFactory.get calls both right after constructing the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.input;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class ICMPresenterMembersInjector {
  public static void injectErrorHandler(ICMPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ICMPresenter instance, Application application) {
    instance.application = application;
  }
}
