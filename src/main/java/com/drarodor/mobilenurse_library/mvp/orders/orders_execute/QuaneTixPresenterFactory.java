/*
 * Builds QuaneTixPresenter instances from six providers. The model and view go to the constructor.
 * The error handler, application, conditions and order list are then set by
 * QuaneTixPresenterMembersInjector. create and the constructor only store the providers; no value
 * is requested until get is called.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import app.orders.OrdersDataModel;
import app.orders.OrdersListView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuaneTixPresenterFactory implements dagger.internal.Factory<QuaneTixPresenter> {
  /**
   * Providers are kept instead of values, so each get call asks every provider again. Whether two
   * presenters share a model, view or list depends on each provider.
   */
  private final javax.inject.Provider<OrdersDataModel> ordersDataModelProvider;

  private final javax.inject.Provider<OrdersListView> ordersListViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<List<Conditions>> conditionsProvider;

  private final javax.inject.Provider<List<Order>> orderListProvider;

  public QuaneTixPresenterFactory(javax.inject.Provider<OrdersDataModel> ordersDataModelProvider,
      javax.inject.Provider<OrdersListView> ordersListViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<Conditions>> conditionsProvider, javax.inject.Provider<List<Order>> orderListProvider) {
    this.ordersDataModelProvider = ordersDataModelProvider;
    this.ordersListViewProvider = ordersListViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.conditionsProvider = conditionsProvider;
    this.orderListProvider = orderListProvider;
  }

  /**
   * Constructs the presenter first, then injects its fields in a fixed order: error handler,
   * application, conditions, order list. These four fields are therefore not yet set while the
   * constructor runs.
   */
  @Override
  public QuaneTixPresenter get() {
    QuaneTixPresenter instance = newInstance(ordersDataModelProvider.get(), ordersListViewProvider.get());
    QuaneTixPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuaneTixPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QuaneTixPresenterMembersInjector.injectConditions(instance, conditionsProvider.get());
    QuaneTixPresenterMembersInjector.injectOrderList(instance, orderListProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are stored as given.
   */
  public static QuaneTixPresenterFactory create(
      javax.inject.Provider<OrdersDataModel> ordersDataModelProvider,
      javax.inject.Provider<OrdersListView> ordersListViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<Conditions>> conditionsProvider, javax.inject.Provider<List<Order>> orderListProvider) {
    return new QuaneTixPresenterFactory(ordersDataModelProvider, ordersListViewProvider, errorHandlerProvider, applicationProvider, conditionsProvider, orderListProvider);
  }

  /**
   * Builds a presenter from the model and view only. The four injected fields are not set here, so
   * a caller using this directly must run the members injector itself.
   */
  public static QuaneTixPresenter newInstance(OrdersDataModel model, OrdersListView rootView) {
    return new QuaneTixPresenter(model, rootView);
  }
}
