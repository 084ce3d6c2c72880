/*
 * Builds DordaZoAndCheckPresenter for Dagger from four providers. The model and view go to the
 * constructor, and the error handler and application are then set through
 * DordaZoAndCheckPresenter_MembersInjector. Each get() call asks every provider once and returns a
 * new instance.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify;

import android.app.Application;

import dordazo.DordaZoVerifyModelContract;
import dordazo.DordaZoVerifyView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DordaZoAndCheckPresenter_Factory implements dagger.internal.Factory<DordaZoAndCheckPresenter> {
  private final javax.inject.Provider<DordaZoVerifyModelContract> modelProvider;

  private final javax.inject.Provider<DordaZoVerifyView> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public DordaZoAndCheckPresenter_Factory(javax.inject.Provider<DordaZoVerifyModelContract> modelProvider,
      javax.inject.Provider<DordaZoVerifyView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DordaZoAndCheckPresenter get() {
    // Field injection runs right after construction, so both injected fields are set before the
    // instance is returned, but the constructor itself sees them as null.
    DordaZoAndCheckPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DordaZoAndCheckPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DordaZoAndCheckPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DordaZoAndCheckPresenter_Factory create(
      javax.inject.Provider<DordaZoVerifyModelContract> modelProvider,
      javax.inject.Provider<DordaZoVerifyView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new DordaZoAndCheckPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Constructs the presenter without injecting any fields. A caller using this method alone must
   * set errorHandler and application before checkOrders or any request runs.
   */
  public static DordaZoAndCheckPresenter newInstance(DordaZoVerifyModelContract model,
      DordaZoVerifyView rootView) {
    return new DordaZoAndCheckPresenter(model, rootView);
  }
}
