/*
 * Dagger factory for DaldaRelPresenter that holds one javax.inject.Provider per dependency. On
 * each get it builds a fresh presenter from the model and view, then field-injects the error
 * handler and application. Nothing is cached, so every get returns a new presenter.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.execute;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import daldarel.DaldaRelModelApi;
import daldarel.DaldaRelView;

public final class DaldaRelPresenter_Factory implements dagger.internal.Factory<DaldaRelPresenter> {
  private final javax.inject.Provider<DaldaRelModelApi> providerModel;

  private final javax.inject.Provider<DaldaRelView> providerView;

  private final javax.inject.Provider<RxErrorHandler> providerErrorHandler;

  private final javax.inject.Provider<Application> providerApplication;

  public DaldaRelPresenter_Factory(javax.inject.Provider<DaldaRelModelApi> providerModel,
      javax.inject.Provider<DaldaRelView> providerView,
      javax.inject.Provider<RxErrorHandler> providerErrorHandler,
      javax.inject.Provider<Application> providerApplication) {
    this.providerModel = providerModel;
    this.providerView = providerView;
    this.providerErrorHandler = providerErrorHandler;
    this.providerApplication = providerApplication;
  }

  @Override
  public DaldaRelPresenter get() {
    // The constructor takes only the model and view. The two inject calls that follow must run
    // before the presenter subscribes to anything, because its subscribers read errorHandler.
    DaldaRelPresenter instance = newInstance(providerModel.get(), providerView.get());
    DaldaRelPresenter_MembersInjector.injectErrorHandler(instance, providerErrorHandler.get());
    DaldaRelPresenter_MembersInjector.injectApplication(instance, providerApplication.get());
    return instance;
  }

  public static DaldaRelPresenter_Factory create(
      javax.inject.Provider<DaldaRelModelApi> providerModel,
      javax.inject.Provider<DaldaRelView> providerView,
      javax.inject.Provider<RxErrorHandler> providerErrorHandler,
      javax.inject.Provider<Application> providerApplication) {
    return new DaldaRelPresenter_Factory(providerModel, providerView, providerErrorHandler, providerApplication);
  }

  /**
   * Builds an instance with no field injection, so a presenter made this way has a null
   * errorHandler and application.
   */
  public static DaldaRelPresenter newInstance(DaldaRelModelApi model,
      DaldaRelView rootView) {
    return new DaldaRelPresenter(model, rootView);
  }
}
