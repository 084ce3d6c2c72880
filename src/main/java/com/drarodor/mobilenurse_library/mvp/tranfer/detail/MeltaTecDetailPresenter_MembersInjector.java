/*
 * Assigns the application and error handler fields of a MeltaTecDetailPresenter. There is one
 * static method per field, and each writes its argument directly into the instance.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.detail;

import android.app.Application;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeltaTecDetailPresenter_MembersInjector {

  public static void injectApplication(MeltaTecDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MeltaTecDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
