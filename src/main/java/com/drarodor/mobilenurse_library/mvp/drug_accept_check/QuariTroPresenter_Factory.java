/*
 * Creates QuariTroPresenter from four providers. The model and view go to the constructor, and the
 * error handler and Application are set afterwards through QuariTroPresenter_MembersInjector. Each
 * get() builds a new instance and calls get() on every provider.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.quaritro.di.QuariTroModelApi;
import app.quaritro.di.QuariTroView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuariTroPresenter_Factory implements Factory<QuariTroPresenter> {
  private final Provider<QuariTroModelApi> modelProvider;

  private final Provider<QuariTroView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public QuariTroPresenter_Factory(
      Provider<QuariTroModelApi> modelProvider,
      Provider<QuariTroView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuariTroPresenter get() {
    // Field injection follows construction, so rxErrorHandler is still null inside the presenter
    // constructor, and no subscription may start there.
    QuariTroPresenter instance =
        newPresenter(modelProvider.get(), rootViewProvider.get());
    QuariTroPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    QuariTroPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that creates the factory from its providers.
   */
  public static QuariTroPresenter_Factory create(
      Provider<QuariTroModelApi> modelProvider,
      Provider<QuariTroView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new QuariTroPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Constructs without field injection, so a presenter built only this way has rxErrorHandler and
   * application still null.
   */
  public static QuariTroPresenter newPresenter(QuariTroModelApi model,
      QuariTroView rootView) {
    return new QuariTroPresenter(model, rootView);
  }
}
