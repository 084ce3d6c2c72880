/*
 * Dagger factory for TalmeDorPresenter. Each get() builds a new presenter from the model and view
 * providers through its package-private constructor. It then sets the query and errorHandler
 * fields through TalmeDorPresenter_MembersInjector. Construction must come first, since the field
 * setters need the instance.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart;

import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import vitalsigns.TalmeDorView;
import vitalsigns.VitalSignsHistoryModel2;

public final class TalmeDorPresenter_Factory implements Factory<TalmeDorPresenter> {
  private final Provider<VitalSignsHistoryModel2> modelProvider;

  private final Provider<TalmeDorView> rootViewProvider;

  private final Provider<VitalSignsHistoryQuery> queryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public  TalmeDorPresenter_Factory(Provider<VitalSignsHistoryModel2> modelProvider, Provider<TalmeDorView> rootViewProvider, Provider<VitalSignsHistoryQuery> queryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.queryProvider = queryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TalmeDorPresenter get() {
    // All four providers are asked again on each get(), so whether the model, view or query is
    // shared depends on their bindings' scopes.
    TalmeDorPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TalmeDorPresenter_MembersInjector.injectQuery(instance, queryProvider.get());
    TalmeDorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * create only stores the four providers, and nothing is built until get() is called.
   */
  public static TalmeDorPresenter_Factory create(Provider<VitalSignsHistoryModel2> modelProvider, Provider<TalmeDorView> rootViewProvider, Provider<VitalSignsHistoryQuery> queryProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new TalmeDorPresenter_Factory(modelProvider, rootViewProvider, queryProvider, errorHandlerProvider);
  }

  /**
   * newInstance skips field injection, so a presenter made here keeps query and errorHandler null
   * until they are set.
   */
  public static TalmeDorPresenter newInstance(VitalSignsHistoryModel2 model, TalmeDorView rootView) {
    return new TalmeDorPresenter(model, rootView);
  }
}
