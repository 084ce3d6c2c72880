/*
 * Static helpers that set the Application and RxErrorHandler fields of a BatchValriRaPresenter;
 * each writes one field directly, independent of the other.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_sampling;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BatchValriRaPresenter_MembersInjector {
  public static void injectApplication(BatchValriRaPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(BatchValriRaPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
