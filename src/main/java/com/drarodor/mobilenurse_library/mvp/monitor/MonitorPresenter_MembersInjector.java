/*
 * Assigns MonitorPresenter's package-visible application and error-handler fields directly after
 * construction, and keeps no state of its own.
 */
package com.drarodor.mobilenurse_library.mvp.monitor;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitorPresenter_MembersInjector {
  public static void injectApplication(MonitorPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectErrorHandler(
      MonitorPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
