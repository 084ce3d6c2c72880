/*
 * Writes the error handler, the Application and the order list into the fields of an existing
 * SkinTestInfoPresenter, one static method per field. SkinTestInfoPresenterFactory calls these
 * right after constructing the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SkinTestInfoPresenterInjector {
  public static void injectErrorHandler(SkinTestInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectOrders(SkinTestInfoPresenter instance, List<Order> orders) {
    instance.orders = orders;
  }

  public static void injectApplication(SkinTestInfoPresenter instance, Application application) {
    instance.application = application;
  }
}
