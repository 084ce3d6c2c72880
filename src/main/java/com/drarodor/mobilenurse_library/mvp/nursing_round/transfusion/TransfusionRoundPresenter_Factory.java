/*
 * Supplies presenter instances through Dagger's Factory interface. Each get call builds a new
 * presenter from the model and view providers, then sets the error handler and application through
 * the members injector's static methods. As a result, both fields are set before the instance is
 * returned. Each provider is called once per get.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion;

import android.app.Application;

import app.selsatix.SelsaTixRepository;
import app.selsatix.SelsaTixView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransfusionRoundPresenter_Factory implements Factory<TransfusionRoundPresenter> {
  private final Provider<SelsaTixRepository> modelProvider;

  private final Provider<SelsaTixView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public TransfusionRoundPresenter_Factory(
      Provider<SelsaTixRepository> modelProvider,
      Provider<SelsaTixView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransfusionRoundPresenter get() {
    // newInstance passes only the model and view, so the two injections that follow are what set
    // the fields the presenter's requests rely on.
    TransfusionRoundPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TransfusionRoundPresenter_MembersInjector.injectMErrorHandler(
        instance, errorHandlerProvider.get());
    TransfusionRoundPresenter_MembersInjector.injectMApplication(
        instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is resolved until get is called.
   */
  public static TransfusionRoundPresenter_Factory create(
      Provider<SelsaTixRepository> modelProvider,
      Provider<SelsaTixView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new TransfusionRoundPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * The returned presenter has null mErrorHandler and mApplication until a caller sets them.
   */
  public static TransfusionRoundPresenter newInstance(
      SelsaTixRepository model, SelsaTixView rootView) {
    return new TransfusionRoundPresenter(model, rootView);
  }
}
