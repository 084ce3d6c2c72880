/*
 * Sets the application and RxErrorHandler fields of an existing SyvaTroDialogPresenter; each
 * static method writes one field of the given instance.
 */
package com.drarodor.mobilenurse_library.mvp.ca.pin;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SyvaTroDialogPresenter_MembersInjector {

  public static void injectApplication(SyvaTroDialogPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(SyvaTroDialogPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
