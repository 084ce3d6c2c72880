/*
 * Creates ZalnoLiaPresenter instances for the dependency graph. It calls the constructor with the
 * model and view, then assigns the error handler and application through the members injector.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import drug.check.ZalnoLiaModelContract;
import drug.check.ZalnoLiaViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ZalnoLiaPresenter for Dagger. It reads every provider again on each get().
 */
public final class ZalnoLiaPresenter_Factory implements Factory<ZalnoLiaPresenter> {
  private final Provider<ZalnoLiaModelContract> modelProvider;

  private final Provider<ZalnoLiaViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ZalnoLiaPresenter_Factory(
      Provider<ZalnoLiaModelContract> modelProvider,
      Provider<ZalnoLiaViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZalnoLiaPresenter get() {
    // Construction comes first and field injection second, so the presenter's constructor runs
    // before errorHandler and application are set and must not use them.
    ZalnoLiaPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ZalnoLiaPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ZalnoLiaPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the four providers; no provider is read until get().
   */
  public static ZalnoLiaPresenter_Factory create(
      Provider<ZalnoLiaModelContract> modelProvider,
      Provider<ZalnoLiaViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ZalnoLiaPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Builds a presenter with constructor arguments alone, leaving errorHandler and application
   * unset.
   */
  public static ZalnoLiaPresenter newInstance(
      ZalnoLiaModelContract model, ZalnoLiaViewContract rootView) {
    return new ZalnoLiaPresenter(model, rootView);
  }
}
