/*
 * Creates MeltaTecDetailPresenter instances for dependency injection. get() reads the model and
 * view providers for the constructor, then sets the error handler and application fields through
 * the members injector. Each get() call asks every provider again and returns a new presenter,
 * while create only wraps the four providers.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.detail;

import android.app.Application;

import app.meltatec.MeltaTecDetailApi;
import app.meltatec.MeltaTecDetailView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeltaTecDetailPresenter_Factory implements Factory<MeltaTecDetailPresenter> {
  private final Provider<MeltaTecDetailApi> modelProvider;

  private final Provider<MeltaTecDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MeltaTecDetailPresenter_Factory(
      Provider<MeltaTecDetailApi> modelProvider,
      Provider<MeltaTecDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeltaTecDetailPresenter get() {
    // The constructor runs first, so errorHandler and application stay null until the two injector
    // calls that follow.
    MeltaTecDetailPresenter instance = newMeltaTecDetailPresenter(modelProvider.get(), viewProvider.get());
    MeltaTecDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MeltaTecDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MeltaTecDetailPresenter_Factory create(
      Provider<MeltaTecDetailApi> modelProvider,
      Provider<MeltaTecDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MeltaTecDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static MeltaTecDetailPresenter newMeltaTecDetailPresenter(
      MeltaTecDetailApi model, MeltaTecDetailView rootView) {
    return new MeltaTecDetailPresenter(model, rootView);
  }
}
