/*
 * Builds PpdDrugTestObservePresenter objects from five javax.inject providers, each of which
 * supplies one dependency. Each get() call asks every provider for a value and creates a new
 * presenter. The model and view contracts go into the constructor, and the error handler,
 * application and order list are then set through PpdDrugTestObservePresenterInjector. create()
 * wraps the providers in a factory. newInstance() does only the constructor step, so a presenter
 * built with newInstance() alone still has those three fields unset.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import skintest.SkinTestOrdersModelContract;
import skintest.SkinTestOrdersViewContract;

public final class PpdDrugTestObservePresenterFactory implements dagger.internal.Factory<PpdDrugTestObservePresenter> {
  private final javax.inject.Provider<SkinTestOrdersModelContract> modelProvider;

  /**
   * Despite its name, this provider supplies the view contract, which is passed as the presenter's
   * second constructor argument.
   */
  private final javax.inject.Provider<SkinTestOrdersViewContract> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<List<Order>> ordersProvider;

  public PpdDrugTestObservePresenterFactory(javax.inject.Provider<SkinTestOrdersModelContract> modelProvider,
      javax.inject.Provider<SkinTestOrdersViewContract> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<Order>> ordersProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.ordersProvider = ordersProvider;
  }

  /**
   * Construction has to come first because the injector methods write into an existing instance.
   * The three field assignments after it are independent of each other, so their order does not
   * matter for the result.
   */
  @Override
  public PpdDrugTestObservePresenter get() {
    PpdDrugTestObservePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    PpdDrugTestObservePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PpdDrugTestObservePresenterInjector.injectApplication(instance, applicationProvider.get());
    // The list goes in by reference, so the presenter shares whatever list object the orders
    // provider returns.
    PpdDrugTestObservePresenterInjector.injectOrders(instance, ordersProvider.get());
    return instance;
  }

  /**
   * Takes the same five providers as the constructor, in the same order, and only wraps them; no
   * provider is called until get().
   */
  public static PpdDrugTestObservePresenterFactory create(javax.inject.Provider<SkinTestOrdersModelContract> modelProvider,
      javax.inject.Provider<SkinTestOrdersViewContract> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<Order>> ordersProvider) {
    return new PpdDrugTestObservePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, ordersProvider);
  }

  /**
   * Builds the presenter without field injection, which leaves the error handler, application and
   * orders unset.
   */
  public static PpdDrugTestObservePresenter newInstance(SkinTestOrdersModelContract model,
      SkinTestOrdersViewContract view) {
    return new PpdDrugTestObservePresenter(model, view);
  }
}
