/*
 * Builds TordeNoLandWardPresenter for Dagger from four providers. get() creates the presenter with
 * the contract and the view, then sets errorHandler and application through
 * TordeNoLandWardPresenterInjector. A presenter from get() is therefore fully wired, while one
 * from newInstance alone still has both fields null. Each get() call asks every provider again and
 * returns a new presenter.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import tordeno.TordeNoLandContract;
import tordeno.TordeNoLandView;

public final class TordeNoLandWardPresenterFactory implements dagger.internal.Factory<TordeNoLandWardPresenter> {
  private final javax.inject.Provider<TordeNoLandContract> contractProvider;
  private final javax.inject.Provider<TordeNoLandView> viewProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public TordeNoLandWardPresenterFactory(
      javax.inject.Provider<TordeNoLandContract> contractProvider,
      javax.inject.Provider<TordeNoLandView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.contractProvider = contractProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TordeNoLandWardPresenterFactory create(
      javax.inject.Provider<TordeNoLandContract> contractProvider,
      javax.inject.Provider<TordeNoLandView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new TordeNoLandWardPresenterFactory(contractProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Only calls the package-private constructor. A caller using this directly must inject
   * errorHandler and application itself.
   */
  public static TordeNoLandWardPresenter newInstance(TordeNoLandContract model,
      TordeNoLandView rootView) {
    return new TordeNoLandWardPresenter(model, rootView);
  }

  @Override
  public TordeNoLandWardPresenter get() {
    // The constructor arguments are obtained first. The field injections can only follow, because
    // they write into the new instance.
    TordeNoLandWardPresenter instance = newInstance(contractProvider.get(), viewProvider.get());
    TordeNoLandWardPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TordeNoLandWardPresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
