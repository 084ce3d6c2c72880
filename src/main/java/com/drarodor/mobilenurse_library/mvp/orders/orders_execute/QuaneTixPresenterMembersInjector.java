/*
 * Writes injected collaborators into QuaneTixPresenter's fields. QuaneTixPresenterFactory.get
 * calls all four right after construction, in the order error handler, application, conditions,
 * order list.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for QuaneTixPresenter; each method overwrites one field with the given value,
 * null included.
 */
public final class QuaneTixPresenterMembersInjector {

  public static void injectApplication(QuaneTixPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectConditions(QuaneTixPresenter instance,
      List<Conditions> conditions) {
    instance.conditions = conditions;
  }

  public static void injectErrorHandler(QuaneTixPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectOrderList(QuaneTixPresenter instance, List<Order> orderList) {
    instance.orderList = orderList;
  }
}
