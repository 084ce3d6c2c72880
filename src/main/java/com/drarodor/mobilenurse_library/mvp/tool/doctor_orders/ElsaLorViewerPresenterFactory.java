/*
 * Builds ElsaLorViewerPresenter objects for Dagger. get() passes the model and view from their
 * providers to the constructor, then fills the error handler and application fields through
 * ElsaLorViewerPresenterMembersInjector before returning the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.tool.doctor_orders;

import android.app.Application;

import elsalor.ElsaLorViewerModelApi;
import elsalor.ElsaLorViewerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new ElsaLorViewerPresenter on every get call, calling each provider once per
 * call.
 */
public final class ElsaLorViewerPresenterFactory implements Factory<ElsaLorViewerPresenter> {
  private final Provider<ElsaLorViewerModelApi> modelProvider;

  private final Provider<ElsaLorViewerView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ElsaLorViewerPresenterFactory(Provider<ElsaLorViewerModelApi> modelProvider,
      Provider<ElsaLorViewerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ElsaLorViewerPresenter get() {
    // The constructor gets only the model and view; the other two dependencies are set as fields
    // after construction, so the constructor itself cannot use them.
    ElsaLorViewerPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ElsaLorViewerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The error handler is set before the application, and both are set before the instance is
    // returned.
    ElsaLorViewerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static ElsaLorViewerPresenterFactory create(
      Provider<ElsaLorViewerModelApi> modelProvider,
      Provider<ElsaLorViewerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ElsaLorViewerPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler and mApplication stay unset
   * unless the caller assigns them.
   */
  public static ElsaLorViewerPresenter newInstance(ElsaLorViewerModelApi model,
      ElsaLorViewerView view) {
    return new ElsaLorViewerPresenter(model, view);
  }
}
