/*
 * Each get() call fetches all six providers anew, so the presenter receives fresh values unless a
 * provider itself returns a shared one. The model is typed as the QuaneTixModel2 interface and the
 * view as QuaneTixView, so whichever implementations the graph binds, such as NewQuaneTixModel,
 * are passed in. The constructor and create only store providers; nothing is fetched until get().
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news;

import android.app.Application;

import app.orders.execute.QuaneTixModel2;
import app.orders.execute.QuaneTixView;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NewQuaneTixPresenter: the model and view go to the constructor, and error handler,
 * application, conditions and orders are set on fields afterwards.
 */
public final class NewQuaneTixPresenter_Factory implements dagger.internal.Factory<NewQuaneTixPresenter> {
  private final javax.inject.Provider<QuaneTixModel2> modelProvider;

  private final javax.inject.Provider<QuaneTixView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<List<Conditions>> conditionsProvider;

  private final javax.inject.Provider<List<Order>> ordersProvider;

  public NewQuaneTixPresenter_Factory(javax.inject.Provider<QuaneTixModel2> modelProvider,
      javax.inject.Provider<QuaneTixView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<List<Conditions>> conditionsProvider,
      javax.inject.Provider<List<Order>> ordersProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.conditionsProvider = conditionsProvider;
    this.ordersProvider = ordersProvider;
  }

  public static NewQuaneTixPresenter_Factory create(
      javax.inject.Provider<QuaneTixModel2> modelProvider, javax.inject.Provider<QuaneTixView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<Conditions>> conditionsProvider, javax.inject.Provider<List<Order>> ordersProvider) {
    return new NewQuaneTixPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, conditionsProvider, ordersProvider);
  }

  /**
   * Calls only the two-argument constructor, so a presenter built here directly gets none of the
   * four field values that get() injects afterwards.
   */
  public static NewQuaneTixPresenter newInstance(QuaneTixModel2 model,
      QuaneTixView view) {
    return new NewQuaneTixPresenter(model, view);
  }

  @Override
  public NewQuaneTixPresenter get() {
    // Model and view are fetched first because the constructor needs them. If any later provider
    // throws, get() aborts and no presenter is returned, even though some of its fields may
    // already have been set.
    NewQuaneTixPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    NewQuaneTixPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewQuaneTixPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NewQuaneTixPresenter_MembersInjector.injectConditions(instance, conditionsProvider.get());
    NewQuaneTixPresenter_MembersInjector.injectOrders(instance, ordersProvider.get());
    return instance;
  }
}
