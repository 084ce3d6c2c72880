package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import skintest.SkinTestOrdersModelContract;
import skintest.SkinTestOrdersViewContract;

/**
 * Builds a PpdDrugTestObservePresenter from five held sources. Model and view go through the
 * constructor; error handler, application and orders are assigned as fields afterwards.
 */
public final class PpdDrugTestObservePresenterFactory implements rn.b_2<PpdDrugTestObservePresenter> {
  private final xn.a_2<SkinTestOrdersModelContract> modelProvider;

  private final xn.a_2<SkinTestOrdersViewContract> repositoryProvider;

  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  private final xn.a_2<Application> applicationProvider;

  private final xn.a_2<List<Order>> ordersProvider;

  public PpdDrugTestObservePresenterFactory(xn.a_2<SkinTestOrdersModelContract> modelProvider,
      xn.a_2<SkinTestOrdersViewContract> repositoryProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<Application> applicationProvider,
      xn.a_2<List<Order>> ordersProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.ordersProvider = ordersProvider;
  }

  @Override
  public PpdDrugTestObservePresenter get() {
    // The fields are injected only after construction, so the presenter constructor must not touch
    // errorHandler, application or orders because they are still unset there.
    PpdDrugTestObservePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    PpdDrugTestObservePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PpdDrugTestObservePresenterInjector.injectApplication(instance, applicationProvider.get());
    PpdDrugTestObservePresenterInjector.injectOrders(instance, ordersProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it only wraps new.
   */
  public static PpdDrugTestObservePresenterFactory create(xn.a_2<SkinTestOrdersModelContract> modelProvider,
      xn.a_2<SkinTestOrdersViewContract> repositoryProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<Application> applicationProvider,
      xn.a_2<List<Order>> ordersProvider) {
    return new PpdDrugTestObservePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, ordersProvider);
  }

  /**
   * Skips field injection. A presenter made this way has errorHandler, application and orders
   * unset.
   */
  public static PpdDrugTestObservePresenter newInstance(SkinTestOrdersModelContract model,
      SkinTestOrdersViewContract view) {
    return new PpdDrugTestObservePresenter(model, view);
  }
}
