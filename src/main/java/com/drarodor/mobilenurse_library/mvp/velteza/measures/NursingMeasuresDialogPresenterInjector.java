/*
 * Assigns the presenter's package-private errorHandler and application fields from outside the
 * presenter.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.measures;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NursingMeasuresDialogPresenterInjector {
  public static void injectErrorHandler(NursingMeasuresDialogPresenter instance,
      RxErrorHandler errorHandler) {
    // loadMeasures needs this set before it is called.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NursingMeasuresDialogPresenter instance,
      Application application) {
    instance.application = application;
  }
}
