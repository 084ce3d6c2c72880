/*
 * Static setters that place the RxErrorHandler and the Application into a presenter's
 * package-level fields after construction.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.history;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuanoRoHistoryPresenter_MembersInjector {

  public static void injectErrorHandler(QuanoRoHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QuanoRoHistoryPresenter instance,
      Application application) {
    instance.application = application;
  }
}
