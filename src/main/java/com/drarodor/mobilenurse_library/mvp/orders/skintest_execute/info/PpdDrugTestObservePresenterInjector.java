/*
 * Writes the error handler, the Application and the order list straight into the fields of an
 * existing PpdDrugTestObservePresenter, one static method per field. The factory calls these right
 * after construction.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PpdDrugTestObservePresenterInjector {
  public static void injectErrorHandler(PpdDrugTestObservePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectOrders(PpdDrugTestObservePresenter instance, List<Order> orders) {
    instance.orders = orders;
  }

  public static void injectApplication(PpdDrugTestObservePresenter instance,
      Application application) {
    instance.application = application;
  }
}
