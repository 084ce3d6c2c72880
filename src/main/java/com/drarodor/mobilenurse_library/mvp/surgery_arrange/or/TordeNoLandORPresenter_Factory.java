/*
 * Builds TordeNoLandORPresenter instances for the dependency graph from four providers. get()
 * first constructs the presenter from the model and view, then writes the error handler and
 * application through TordeNoLandORPresenter_MembersInjector, so the presenter is complete before
 * it is returned. Every get() call asks each provider again and returns a new presenter; any reuse
 * depends on how the providers themselves are wired.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.or;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import surgery.arrange.TordeNoDataSource;
import surgery.arrange.TordeNoView;

public final class TordeNoLandORPresenter_Factory implements Factory<TordeNoLandORPresenter> {
  private final Provider<TordeNoDataSource> modelProvider;

  private final Provider<TordeNoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public TordeNoLandORPresenter_Factory(Provider<TordeNoDataSource> modelProvider,
      Provider<TordeNoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TordeNoLandORPresenter get() {
    // Constructor arguments come first and field injection second, because the fields cannot be
    // written until the instance exists.
    TordeNoLandORPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TordeNoLandORPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TordeNoLandORPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TordeNoLandORPresenter_Factory create(
      Provider<TordeNoDataSource> modelProvider, Provider<TordeNoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new TordeNoLandORPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static TordeNoLandORPresenter newInstance(TordeNoDataSource model,
      TordeNoView rootView) {
    return new TordeNoLandORPresenter(model, rootView);
  }
}
