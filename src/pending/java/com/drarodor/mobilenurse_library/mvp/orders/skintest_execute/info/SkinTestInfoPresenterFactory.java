package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import skintest.OrdersExecuteModelContract;
import skintest.OrdersExecuteViewContract;

/**
 * Builds a SkinTestInfoPresenter. Model and view contracts go through the constructor; the other
 * three values are set as fields afterwards.
 */
public final class SkinTestInfoPresenterFactory implements rn.b_2<SkinTestInfoPresenter> {
  private final xn.a_2<OrdersExecuteModelContract> modelProvider;

  private final xn.a_2<OrdersExecuteViewContract> repositoryProvider;

  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  private final xn.a_2<Application> applicationProvider;

  private final xn.a_2<List<Order>> ordersProvider;

  public SkinTestInfoPresenterFactory(xn.a_2<OrdersExecuteModelContract> modelProvider,
      xn.a_2<OrdersExecuteViewContract> repositoryProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<Application> applicationProvider,
      xn.a_2<List<Order>> ordersProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.ordersProvider = ordersProvider;
  }

  @Override
  public SkinTestInfoPresenter get() {
    // Injection happens after the constructor returns, so the presenter constructor cannot rely on
    // errorHandler, application or orders.
    SkinTestInfoPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    SkinTestInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SkinTestInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    SkinTestInfoPresenterInjector.injectOrders(instance, ordersProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it only wraps new.
   */
  public static SkinTestInfoPresenterFactory create(xn.a_2<OrdersExecuteModelContract> modelProvider,
      xn.a_2<OrdersExecuteViewContract> repositoryProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<Application> applicationProvider,
      xn.a_2<List<Order>> ordersProvider) {
    return new SkinTestInfoPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, ordersProvider);
  }

  /**
   * Skips field injection, leaving errorHandler, application and orders unset.
   */
  public static SkinTestInfoPresenter newInstance(OrdersExecuteModelContract model,
      OrdersExecuteViewContract view) {
    return new SkinTestInfoPresenter(model, view);
  }
}
