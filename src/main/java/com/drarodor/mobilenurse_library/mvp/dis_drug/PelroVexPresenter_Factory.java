/*
 * Creates presenters for Dagger: each get call constructs a new presenter from the model and view
 * providers, then sets its error handler and application fields through the members injector.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug;

import android.app.Application;

import pelrovex.PelroVexContractModel;
import pelrovex.PelroVexContractView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PelroVexPresenter_Factory implements Factory<PelroVexPresenter> {
  /**
   * Each provider is queried again on every get call.
   */
  private final Provider<PelroVexContractModel> modelProvider;

  private final Provider<PelroVexContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public PelroVexPresenter_Factory(
      Provider<PelroVexContractModel> modelProvider,
      Provider<PelroVexContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PelroVexPresenter get() {
    // Construction must come first because field injection needs an existing instance; until both
    // inject calls run, errorHandler is null.
    PelroVexPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PelroVexPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PelroVexPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is created until get is called.
   */
  public static PelroVexPresenter_Factory create(
      Provider<PelroVexContractModel> modelProvider,
      Provider<PelroVexContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new PelroVexPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Constructs the presenter without field injection, so the caller must set errorHandler before
   * requesting instructions.
   */
  public static PelroVexPresenter newInstance(
      PelroVexContractModel model, PelroVexContractView rootView) {
    return new PelroVexPresenter(model, rootView);
  }
}
