/*
 * Builds ICMPresenter objects for Dagger in two stages: the constructor receives the model and
 * view, then ICMPresenterMembersInjector sets the error handler and application fields on the
 * finished object. Each get() call asks all four providers for a value, so whether instances are
 * shared depends only on the providers given to create. newInstance runs the constructor alone and
 * leaves both injected fields unset.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.input;

import android.app.Application;

import icm.factory.IcmModelContract;
import icm.factory.IcmViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ICMPresenterFactory implements Factory<ICMPresenter> {
  private final Provider<IcmModelContract> modelProvider;

  private final Provider<IcmViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ICMPresenterFactory(
      Provider<IcmModelContract> modelProvider,
      Provider<IcmViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ICMPresenter get() {
    ICMPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection can only follow construction because it needs the instance; the error
    // handler and application are not available inside the ICMPresenter constructor.
    ICMPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ICMPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ICMPresenterFactory create(
      Provider<IcmModelContract> modelProvider,
      Provider<IcmViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ICMPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Callers that use this directly must set errorHandler and application themselves, as get()
   * does.
   */
  public static ICMPresenter newInstance(IcmModelContract model, IcmViewContract view) {
    return new ICMPresenter(model, view);
  }
}
