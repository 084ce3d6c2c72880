/*
 * Builds WardRoundRecordPresenter instances for dependency injection from five providers. The
 * model and view go to the constructor, and then the error handler, application and query are set
 * through WardRoundRecordPresenter_MembersInjector. create wraps the given providers in a new
 * factory, and newInstance only calls the constructor.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;
import le.WardRoundModel2;
import le.WardRoundView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WardRoundRecordPresenter_Factory implements dagger.internal.Factory<WardRoundRecordPresenter> {
  /**
   * The providers are kept and asked for values only in get, so each get takes whatever each
   * provider supplies at that moment.
   */
  private final javax.inject.Provider<WardRoundModel2> modelProvider;

  private final javax.inject.Provider<WardRoundView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<WardRoundQuery> queryProvider;

  public WardRoundRecordPresenter_Factory(javax.inject.Provider<WardRoundModel2> modelProvider,
      javax.inject.Provider<WardRoundView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<WardRoundQuery> queryProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public WardRoundRecordPresenter get() {
    // The presenter is built first and its fields are injected afterwards, in the order error
    // handler, application, query. A presenter returned by newInstance alone has all three fields
    // null.
    WardRoundRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WardRoundRecordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WardRoundRecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WardRoundRecordPresenter_MembersInjector.injectQuery(instance, queryProvider.get());
    return instance;
  }

  public static WardRoundRecordPresenter_Factory create(javax.inject.Provider<WardRoundModel2> modelProvider,
      javax.inject.Provider<WardRoundView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<WardRoundQuery> queryProvider) {
    return new WardRoundRecordPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, queryProvider);
  }

  /**
   * Being in the same package lets this method reach the presenter's package-private constructor.
   */
  public static WardRoundRecordPresenter newInstance(WardRoundModel2 model, WardRoundView view) {
    return new WardRoundRecordPresenter(model, view);
  }
}
