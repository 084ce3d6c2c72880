/*
 * Writes the error handler and the application straight into a constructed WardRoundPresenter's
 * mErrorHandler and mApplication fields, with one static setter for each.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WardRoundPresenter_MembersInjector {
  public static void injectApplication(WardRoundPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectErrorHandler(WardRoundPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
