/*
 * Static setters that Dagger's injection uses to store the error handler and Application in the
 * presenter's package-private fields, assigned as given.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.status;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderStatusQueryPresenter_MembersInjector {
  public static void injectErrorHandler(OrderStatusQueryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrderStatusQueryPresenter instance,
      Application application) {
    instance.application = application;
  }
}
