/*
 * Builds TorteNiaInspectionPresenter objects for Dagger. It keeps one Provider per dependency, and
 * each get() asks the model and view providers for the constructor arguments. It then sets the
 * error handler and the application as fields through the members injector. Until get() returns,
 * the presenter holds neither of those two values, so its constructor cannot rely on them.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input;

import android.app.Application;

import tortenia.TorteNiaInspectionContractModel;
import tortenia.TorteNiaInspectionContractView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TorteNiaInspectionPresenter_Factory implements dagger.internal.Factory<TorteNiaInspectionPresenter> {
  /**
   * Each provider is queried once per get() call, so whether two presenters share a model, view or
   * handler depends on how those providers are scoped.
   */
  private final javax.inject.Provider<TorteNiaInspectionContractModel> modelProvider;
  private final javax.inject.Provider<TorteNiaInspectionContractView> viewProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public TorteNiaInspectionPresenter_Factory(javax.inject.Provider<TorteNiaInspectionContractModel> modelProvider,
      javax.inject.Provider<TorteNiaInspectionContractView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TorteNiaInspectionPresenter_Factory create(javax.inject.Provider<TorteNiaInspectionContractModel> modelProvider,
      javax.inject.Provider<TorteNiaInspectionContractView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new TorteNiaInspectionPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Creates a presenter from direct arguments without field injection, leaving errorHandler and
   * application unset for the caller to fill in.
   */
  public static TorteNiaInspectionPresenter newInstance(TorteNiaInspectionContractModel model,
      TorteNiaInspectionContractView view) {
    return new TorteNiaInspectionPresenter(model, view);
  }

  @Override
  public TorteNiaInspectionPresenter get() {
    TorteNiaInspectionPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection happens after construction, with the error handler first and then the
    // application.
    TorteNiaInspectionPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TorteNiaInspectionPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
