/*
 * Dagger Factory that builds an OrderQueryTypePresenter from four providers. get constructs the
 * presenter with the model and view, then sets its error handler and application through
 * OrderQueryTypePresenter_MembersInjector. The static create and newPresenter helpers let a
 * component build the factory, or a presenter directly, without field injection.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import orders.OrderQueryModel;
import orders.OrderQueryView;

public final class OrderQueryTypePresenter_Factory
  implements Factory<OrderQueryTypePresenter> {
  private final Provider<OrderQueryModel> modelProvider;

  private final Provider<OrderQueryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only the providers are stored; nothing is fetched from them until get is called.
   */
  public OrderQueryTypePresenter_Factory(Provider<OrderQueryModel> modelProvider,
      Provider<OrderQueryView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider; 
    this.errorHandlerProvider = errorHandlerProvider; 
    this.applicationProvider = applicationProvider; 
  }

  @Override
  public OrderQueryTypePresenter get() {
    // Each call builds a new presenter. Any scoping to one instance has to come from the component
    // wrapping this factory.
    OrderQueryTypePresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs after the constructor returns, so errorHandler and application are not
    // available inside the constructor.
    OrderQueryTypePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderQueryTypePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderQueryTypePresenter_Factory create(
      Provider<OrderQueryModel> modelProvider,
      Provider<OrderQueryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new OrderQueryTypePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * This skips field injection, so a presenter made here has null errorHandler and application.
   */
  public static OrderQueryTypePresenter newPresenter(OrderQueryModel model, OrderQueryView rootView) {
    return new OrderQueryTypePresenter(model, rootView);
  }
}
