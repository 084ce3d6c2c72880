/*
 * Builds HealthEduPresenter objects from four providers. get takes a model and a view from their
 * providers to run the constructor. It then pulls an error handler and an application and stores
 * them in the new presenter through HealthEduPresenter_MembersInjector. Each call to get asks
 * every provider once and returns a new presenter.
 */
package com.drarodor.mobilenurse_library.mvp.health_education;

import android.app.Application;

import zallenix.HealthEduModelContract;
import zallenix.HealthEduView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthEduPresenter_Factory implements dagger.internal.Factory<HealthEduPresenter> {
  /**
   * Providers are kept instead of their values, so values are fetched on each get call, not when
   * the factory is built.
   */
  private final javax.inject.Provider<HealthEduModelContract> modelProvider;

  private final javax.inject.Provider<HealthEduView> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public HealthEduPresenter_Factory(javax.inject.Provider<HealthEduModelContract> modelProvider,
                                    javax.inject.Provider<HealthEduView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HealthEduPresenter get() {
    HealthEduPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection happens only after the constructor returns. The presenter's constructor
    // therefore cannot use errorHandler or application; both stay null until these two lines run.
    HealthEduPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HealthEduPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HealthEduPresenter_Factory create(
      javax.inject.Provider<HealthEduModelContract> modelProvider, javax.inject.Provider<HealthEduView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
    return new HealthEduPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Creates a presenter from constructor arguments alone. A caller using this directly must set
   * errorHandler and application itself.
   */
  public static HealthEduPresenter newInstance(HealthEduModelContract model, HealthEduView rootView) {
    return new HealthEduPresenter(model, rootView);
  }
}
