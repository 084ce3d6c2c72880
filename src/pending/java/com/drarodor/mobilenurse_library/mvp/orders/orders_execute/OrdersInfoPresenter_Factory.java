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

/**
 * Builds an OrdersInfoPresenter from eight providers: the model and view go to the constructor,
 * and the other six are set on fields after it.
 */
public final class OrdersInfoPresenter_Factory implements rn.b_2<OrdersInfoPresenter> {
  private final xn.a_2<ExecuteMonitorModel> modelProvider;

  private final xn.a_2<OrdersInfoView> viewProvider;

  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  private final xn.a_2<Application> applicationProvider;

  private final xn.a_2<List<Order>> ordersProvider;

  private final xn.a_2<List<RvController>> rvControllersProvider;

  private final xn.a_2<List<ImageText>> imageTextsProvider;

  private final xn.a_2<ImageTextAdapter> sessionProvider;

  /**
   * Holds every provider and resolves none of them here, so each dependency is fetched again on
   * every get() call.
   */
  public OrdersInfoPresenter_Factory(xn.a_2<ExecuteMonitorModel> modelProvider,
      xn.a_2<OrdersInfoView> viewProvider, xn.a_2<RxErrorHandler> errorHandlerProvider,
      xn.a_2<Application> applicationProvider, xn.a_2<List<Order>> ordersProvider,
      xn.a_2<List<RvController>> rvControllersProvider,
      xn.a_2<List<ImageText>> imageTextsProvider,
      xn.a_2<ImageTextAdapter> sessionProvider) {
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
      xn.a_2<ExecuteMonitorModel> modelProvider, xn.a_2<OrdersInfoView> viewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<Application> applicationProvider,
      xn.a_2<List<Order>> ordersProvider, xn.a_2<List<RvController>> rvControllersProvider,
      xn.a_2<List<ImageText>> imageTextsProvider, xn.a_2<ImageTextAdapter> sessionProvider) {
    return new OrdersInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, ordersProvider, rvControllersProvider, imageTextsProvider, sessionProvider);
  }

  /**
   * Takes only what the constructor needs, so an instance built here still has the injected fields
   * unset until the inject methods are called.
   */
  public static OrdersInfoPresenter newInstance(ExecuteMonitorModel model, OrdersInfoView view) {
    return new OrdersInfoPresenter(model, view);
  }

  @Override
  public OrdersInfoPresenter get() {
    // Model and view are resolved first because the constructor needs them, and the field
    // injections below can only run on the finished instance.
    OrdersInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    OrdersInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrdersInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrdersInfoPresenter_MembersInjector.injectOrders(instance, ordersProvider.get());
    OrdersInfoPresenter_MembersInjector.injectRvControllers(instance, rvControllersProvider.get());
    OrdersInfoPresenter_MembersInjector.injectImageTexts(instance, imageTextsProvider.get());
    // The provider is named for a session, but it fills the dataHelper field with an
    // ImageTextAdapter.
    OrdersInfoPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }
}
