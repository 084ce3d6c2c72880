/*
 * Builds a presenter for the web transfer form from four Dagger providers. get() calls the
 * two-argument constructor with the model and view, then sets the error handler and application
 * fields through the presenter's members injector, so those two fields are still unset while the
 * constructor runs. create() only wraps the providers; each get() call asks every provider again
 * and makes a new presenter.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import lg.BrimeVoApi;
import lg.BrimeVoView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebBrimeVoFormPresenter_Factory implements Factory<WebBrimeVoFormPresenter> {
  private final Provider<BrimeVoApi> modelProvider;

  private final Provider<BrimeVoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public WebBrimeVoFormPresenter_Factory(Provider<BrimeVoApi> modelProvider,
      Provider<BrimeVoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebBrimeVoFormPresenter get() {
    // Constructor arguments come first, because field injection below can only follow once the
    // instance exists.
    WebBrimeVoFormPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WebBrimeVoFormPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WebBrimeVoFormPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WebBrimeVoFormPresenter_Factory create(
      Provider<BrimeVoApi> modelProvider, Provider<BrimeVoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new WebBrimeVoFormPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Constructs without field injection, so a caller using this directly must set errorHandler and
   * application itself.
   */
  public static WebBrimeVoFormPresenter newInstance(BrimeVoApi model, BrimeVoView rootView) {
    return new WebBrimeVoFormPresenter(model, rootView);
  }
}
