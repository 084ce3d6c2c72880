/*
 * Writes injected values straight into OrdersInfoPresenter's fields, one static method per field.
 * Each method is a plain assignment with no null check, so a null from a provider ends up in the
 * field as is. Calling a method twice simply overwrites the earlier value. Because the fields are
 * assigned from outside the class, they must be accessible from this package.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.app.Application;

import app.adapter3.ImageTextAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.view.ImageText;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrdersInfoPresenter_MembersInjector {
  public static void injectErrorHandler(OrdersInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(OrdersInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectOrders(OrdersInfoPresenter instance, List<Order> orders) {
    instance.orders = orders;
  }

  public static void injectRvControllers(OrdersInfoPresenter instance,
      List<RvController> rvControllers) {
    instance.rvControllers = rvControllers;
  }

  public static void injectImageTexts(OrdersInfoPresenter instance, List<ImageText> imageTexts) {
    instance.imageTexts = imageTexts;
  }

  /**
   * The parameter is called session; the value lands in imageTextAdapter, the field the presenter
   * holds.
   */
  public static void injectSession(OrdersInfoPresenter instance, ImageTextAdapter session) {
    instance.imageTextAdapter = session;
  }
}
