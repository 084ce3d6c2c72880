/*
 * Holds static setters that assign the error handler and the application to a
 * CatheterManagePresenter's package-private fields; the factory calls them right after
 * construction.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.velteza;

import android.app.Application;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CatheterManagePresenterMembersInjector {
  public static void injectErrorHandler(CatheterManagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CatheterManagePresenter instance, Application application) {
    instance.application = application;
  }
}
