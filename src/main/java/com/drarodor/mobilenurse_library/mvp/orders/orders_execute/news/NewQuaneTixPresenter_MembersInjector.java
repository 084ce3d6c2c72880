/*
 * Assigns the injected error handler, application, conditions and orders directly to
 * NewQuaneTixPresenter fields. Each method is a single assignment without checks, so a null value
 * or a list shared with other objects is stored exactly as given. The factory's get() calls each
 * method once, right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewQuaneTixPresenter_MembersInjector {
  public static void injectErrorHandler(NewQuaneTixPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NewQuaneTixPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectConditions(NewQuaneTixPresenter instance,
      List<Conditions> conditionsList) {
    instance.conditionsList = conditionsList;
  }

  public static void injectOrders(NewQuaneTixPresenter instance, List<Order> orderList) {
    instance.orderList = orderList;
  }
}
