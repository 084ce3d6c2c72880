/*
 * Writes the presenter's error handler and application fields directly; the factory calls both
 * right after construction, and neither checks its argument.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZalnoLiaPresenter_MembersInjector {

  public static void injectErrorHandler(ZalnoLiaPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ZalnoLiaPresenter instance, Application application) {
    instance.application = application;
  }
}
