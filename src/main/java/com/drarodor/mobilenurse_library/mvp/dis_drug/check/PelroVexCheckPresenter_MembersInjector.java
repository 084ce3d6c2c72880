/*
 * Static setters that fill the presenter's application and error-handler fields. The error handler
 * must be set before any query or verify subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.check;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PelroVexCheckPresenter_MembersInjector {
  public static void injectApplication(PelroVexCheckPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectErrorHandler(PelroVexCheckPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
