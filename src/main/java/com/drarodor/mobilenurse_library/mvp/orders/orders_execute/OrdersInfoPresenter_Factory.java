/*
 * Assembles an OrdersInfoPresenter from eight providers. get() first fetches the model and view
 * and passes them to the constructor. It then fetches the other six values and hands each to
 * OrdersInfoPresenter_MembersInjector, which writes it into a presenter field. Every get() call
 * asks every provider again and builds a new presenter, so whether presenters share the lists and
 * adapter depends on what each provider returns. create only stores the providers, and nothing is
 * fetched until get() runs.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.app.Application;

import app.adapter3.ImageTextAdapter;
import app.orders.ExecuteMonitorModel;
import app.orders.OrdersInfoView;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.view.ImageText;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrdersInfoPresenter_Factory implements dagger.internal.Factory<OrdersInfoPresenter> {
  private final javax.inject.Provider<ExecuteMonitorModel> modelProvider;

  private final javax.inject.Provider<OrdersInfoView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<List<Order>> ordersProvider;

  private final javax.inject.Provider<List<RvController>> rvControllersProvider;

  private final javax.inject.Provider<List<ImageText>> imageTextsProvider;

  /**
   * Named sessionProvider, but it supplies the ImageTextAdapter and is what injectSession
   * receives.
   */
  private final javax.inject.Provider<ImageTextAdapter> sessionProvider;

  public OrdersInfoPresenter_Factory(javax.inject.Provider<ExecuteMonitorModel> modelProvider,
      javax.inject.Provider<OrdersInfoView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<List<Order>> ordersProvider,
      javax.inject.Provider<List<RvController>> rvControllersProvider,
      javax.inject.Provider<List<ImageText>> imageTextsProvider,
      javax.inject.Provider<ImageTextAdapter> sessionProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.ordersProvider = ordersProvider;
    this.rvControllersProvider = rvControllersProvider;
    this.imageTextsProvider = imageTextsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static OrdersInfoPresenter_Factory create(
      javax.inject.Provider<ExecuteMonitorModel> modelProvider, javax.inject.Provider<OrdersInfoView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<Order>> ordersProvider, javax.inject.Provider<List<RvController>> rvControllersProvider,
      javax.inject.Provider<List<ImageText>> imageTextsProvider, javax.inject.Provider<ImageTextAdapter> sessionProvider) {
    return new OrdersInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, ordersProvider, rvControllersProvider, imageTextsProvider, sessionProvider);
  }

  /**
   * Calls only the two-argument constructor, so a presenter built here directly does not receive
   * the six field values that get() injects afterwards.
   */
  public static OrdersInfoPresenter newInstance(ExecuteMonitorModel model, OrdersInfoView view) {
    return new OrdersInfoPresenter(model, view);
  }

  @Override
  public OrdersInfoPresenter get() {
    // The instance must exist before any inject call, so model and view are fetched and the
    // presenter constructed first. The six injections after it are single field assignments and do
    // not depend on each other. If a provider throws partway through, get() aborts and the partly
    // injected presenter is never returned.
    OrdersInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    OrdersInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrdersInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrdersInfoPresenter_MembersInjector.injectOrders(instance, ordersProvider.get());
    OrdersInfoPresenter_MembersInjector.injectRvControllers(instance, rvControllersProvider.get());
    OrdersInfoPresenter_MembersInjector.injectImageTexts(instance, imageTextsProvider.get());
    OrdersInfoPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }
}
