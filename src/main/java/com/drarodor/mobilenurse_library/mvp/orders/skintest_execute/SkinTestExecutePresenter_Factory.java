/*
 * Builds SkinTestExecutePresenter instances from four providers. get() constructs each presenter
 * with the model and view, then sets errorHandler and application through
 * SkinTestExecutePresenter_MembersInjector. Every get() call pulls from each provider again and
 * returns a new presenter.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import quanetix.OrdersExecuteModelApi;
import quanetix.OrdersExecuteView;

public final class SkinTestExecutePresenter_Factory implements Factory<SkinTestExecutePresenter> {
  private final Provider<OrdersExecuteModelApi> modelProvider;

  private final Provider<OrdersExecuteView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public SkinTestExecutePresenter_Factory(
      Provider<OrdersExecuteModelApi> modelProvider,
      Provider<OrdersExecuteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SkinTestExecutePresenter get() {
    // Construction and field setting are separate steps because the constructor accepts only the
    // model and view.
    SkinTestExecutePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    SkinTestExecutePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SkinTestExecutePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static SkinTestExecutePresenter_Factory create(
      Provider<OrdersExecuteModelApi> modelProvider,
      Provider<OrdersExecuteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new SkinTestExecutePresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Skips field injection, so a presenter built here has a null errorHandler and application until
   * the caller sets them.
   */
  public static SkinTestExecutePresenter newInstance(OrdersExecuteModelApi model, OrdersExecuteView rootView) {
    return new SkinTestExecutePresenter(model, rootView);
  }
}
