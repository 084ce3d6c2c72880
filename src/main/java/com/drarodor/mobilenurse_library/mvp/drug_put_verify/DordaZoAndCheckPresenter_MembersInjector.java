/*
 * Assigns the error handler and application fields of an already constructed
 * DordaZoAndCheckPresenter; DordaZoAndCheckPresenter_Factory calls both right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DordaZoAndCheckPresenter_MembersInjector {
  public static void injectErrorHandler(DordaZoAndCheckPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DordaZoAndCheckPresenter instance, Application application) {
    instance.application = application;
  }
}
