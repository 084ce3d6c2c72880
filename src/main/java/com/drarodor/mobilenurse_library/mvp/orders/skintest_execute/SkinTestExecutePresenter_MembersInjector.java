/*
 * Writes the error handler and application straight into a presenter's fields after construction;
 * SkinTestExecutePresenter_Factory.get() calls both.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SkinTestExecutePresenter_MembersInjector {

  public static void injectErrorHandler(SkinTestExecutePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SkinTestExecutePresenter instance, Application application) {
    instance.application = application;
  }
}
