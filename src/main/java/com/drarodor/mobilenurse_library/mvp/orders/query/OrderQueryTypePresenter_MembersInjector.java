/*
 * Static setters that assign an RxErrorHandler and an Application into an
 * OrderQueryTypePresenter's package-level fields.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query;

import android.app.Application;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderQueryTypePresenter_MembersInjector {
  public static void injectErrorHandler(OrderQueryTypePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderQueryTypePresenter instance,
      Application application) {
    instance.application = application;
  }
}
