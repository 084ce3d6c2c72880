/*
 * Dagger factory that builds DrugQueryStatisticsPresenter. The constructor takes the model and the
 * view. The error handler and the Application are then set on the new instance through
 * DrugQueryStatisticsPresenterInjector. Each provider is only held until get runs, and is asked
 * for its value then.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics;

import android.app.Application;

import drug.query.DrugQueryModel;
import drug.query.DrugQueryView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrugQueryStatisticsPresenterFactory implements dagger.internal.Factory<DrugQueryStatisticsPresenter> {
  private final javax.inject.Provider<DrugQueryModel> modelProvider;

  private final javax.inject.Provider<DrugQueryView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public DrugQueryStatisticsPresenterFactory(javax.inject.Provider<DrugQueryModel> modelProvider,
      javax.inject.Provider<DrugQueryView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DrugQueryStatisticsPresenterFactory create(javax.inject.Provider<DrugQueryModel> modelProvider,
      javax.inject.Provider<DrugQueryView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new DrugQueryStatisticsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Passes only the constructor arguments; get is what adds the error handler and the application
   * afterwards.
   */
  public static DrugQueryStatisticsPresenter newInstance(DrugQueryModel model, DrugQueryView view) {
    return new DrugQueryStatisticsPresenter(model, view);
  }

  @Override
  public DrugQueryStatisticsPresenter get() {
    // Every call makes a new presenter and draws a value from all four providers. Field injection
    // comes after construction, so the constructor cannot see errorHandler or application as set
    // by this factory.
    DrugQueryStatisticsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    DrugQueryStatisticsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrugQueryStatisticsPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
