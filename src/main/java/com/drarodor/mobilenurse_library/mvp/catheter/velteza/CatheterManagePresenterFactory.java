/*
 * Builds CatheterManagePresenter instances for dependency injection from four providers. get
 * constructs a presenter from the model and view providers through newInstance, then sets its
 * error handler and application through CatheterManagePresenterMembersInjector before returning
 * it. create and the constructor only store the providers, so no provider is asked for a value
 * until get runs.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.velteza;

import android.app.Application;

import app.catheter.CatheterManageContract;
import app.catheter.CatheterManageView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class CatheterManagePresenterFactory implements Factory<CatheterManagePresenter> {
  /**
   * The four providers are read again on every get, so each call yields a new presenter built from
   * whatever those providers return at that moment.
   */
  private final Provider<CatheterManageContract> modelProvider;
  private final Provider<CatheterManageView> rootViewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;

  public CatheterManagePresenterFactory(
      Provider<CatheterManageContract> modelProvider,
      Provider<CatheterManageView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CatheterManagePresenterFactory create(
      Provider<CatheterManageContract> modelProvider,
      Provider<CatheterManageView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new CatheterManagePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Only passes model and view to the constructor; a presenter made this way has null errorHandler
   * and application until the members injector sets them.
   */
  public static CatheterManagePresenter newInstance(CatheterManageContract model, CatheterManageView rootView) {
    return new CatheterManagePresenter(model, rootView);
  }

  @Override
  public CatheterManagePresenter get() {
    CatheterManagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection happens before the instance is returned, so no caller can start a load before
    // errorHandler is set.
    CatheterManagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CatheterManagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
