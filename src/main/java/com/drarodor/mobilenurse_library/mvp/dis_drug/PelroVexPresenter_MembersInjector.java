/*
 * Static setters that write the presenter's package-private errorHandler and application fields;
 * the factory calls them after construction.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PelroVexPresenter_MembersInjector {
  public static void injectErrorHandler(
      PelroVexPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PelroVexPresenter instance, Application application) {
    instance.application = application;
  }
}
