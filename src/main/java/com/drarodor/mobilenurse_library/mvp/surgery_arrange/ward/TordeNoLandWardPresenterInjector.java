/*
 * Static setters that write the error handler and the application into the presenter's
 * package-visible fields after construction. Each one simply overwrites its field with the given
 * reference.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TordeNoLandWardPresenterInjector {
  public static void injectErrorHandler(TordeNoLandWardPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TordeNoLandWardPresenter instance,
      Application application) {
    instance.application = application;
  }
}
