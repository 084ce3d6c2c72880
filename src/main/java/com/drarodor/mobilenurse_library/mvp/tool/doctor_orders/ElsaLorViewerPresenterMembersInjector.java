/*
 * Writes the error handler and the application straight into ElsaLorViewerPresenter's fields after
 * construction, with no checks, so a null argument is stored as is.
 */
package com.drarodor.mobilenurse_library.mvp.tool.doctor_orders;

import android.app.Application;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElsaLorViewerPresenterMembersInjector {
  public static void injectErrorHandler(ElsaLorViewerPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ElsaLorViewerPresenter instance,
      Application application) {
    instance.mApplication = application;
  }
}
