/*
 * Builds SkinTestInfoPresenter objects from five javax.inject providers. Each get() call fetches a
 * fresh value from every provider and creates a new presenter from the model and view contracts.
 * It then fills in the error handler, the application and the order list through
 * SkinTestInfoPresenterInjector. create() wraps the providers. newInstance() performs only the
 * constructor step, without the three field assignments.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import skintest.OrdersExecuteModelContract;
import skintest.OrdersExecuteViewContract;

public final class SkinTestInfoPresenterFactory implements dagger.internal.Factory<SkinTestInfoPresenter> {
  private final javax.inject.Provider<OrdersExecuteModelContract> modelProvider;

  /**
   * Supplies the view contract, despite the field name; its value becomes the presenter's second
   * constructor argument.
   */
  private final javax.inject.Provider<OrdersExecuteViewContract> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<List<Order>> ordersProvider;

  public SkinTestInfoPresenterFactory(javax.inject.Provider<OrdersExecuteModelContract> modelProvider,
      javax.inject.Provider<OrdersExecuteViewContract> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<Order>> ordersProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.ordersProvider = ordersProvider;
  }

  /**
   * The instance has to exist before the injector can write into it. The three injections after
   * that do not depend on one another.
   */
  @Override
  public SkinTestInfoPresenter get() {
    SkinTestInfoPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    SkinTestInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SkinTestInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The presenter receives the provider's list object itself, not a copy made here.
    SkinTestInfoPresenterInjector.injectOrders(instance, ordersProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static SkinTestInfoPresenterFactory create(javax.inject.Provider<OrdersExecuteModelContract> modelProvider,
      javax.inject.Provider<OrdersExecuteViewContract> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<Order>> ordersProvider) {
    return new SkinTestInfoPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, ordersProvider);
  }

  /**
   * Leaves the error handler, application and orders unset; only get() sets them.
   */
  public static SkinTestInfoPresenter newInstance(OrdersExecuteModelContract model,
      OrdersExecuteViewContract view) {
    return new SkinTestInfoPresenter(model, view);
  }
}
