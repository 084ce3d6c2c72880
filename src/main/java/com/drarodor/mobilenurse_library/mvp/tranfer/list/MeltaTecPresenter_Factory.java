/*
 * Builds MeltaTecPresenter from four providers. get creates the presenter with the model and view
 * through its constructor, then sets the error handler and Application as fields. The static
 * create method wraps the providers, and newInstance calls the constructor only.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.list;

import android.app.Application;

import app.meltaTec.MeltaTecModelApi;
import app.meltaTec.MeltaTecView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeltaTecPresenter_Factory implements Factory<MeltaTecPresenter> {
  private final Provider<MeltaTecModelApi> modelProvider;

  private final Provider<MeltaTecView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MeltaTecPresenter_Factory(Provider<MeltaTecModelApi> modelProvider,
      Provider<MeltaTecView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeltaTecPresenter get() {
    // The two fields are set after construction, so rxErrorHandler is still null inside the
    // constructor and can only be used once get returns.
    MeltaTecPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MeltaTecPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    MeltaTecPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MeltaTecPresenter_Factory create(Provider<MeltaTecModelApi> modelProvider,
      Provider<MeltaTecView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MeltaTecPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static MeltaTecPresenter newInstance(MeltaTecModelApi modelApi,
      MeltaTecView view) {
    // Sets only the model and view; rxErrorHandler and application stay null unless they are set
    // separately.
    return new MeltaTecPresenter(modelApi, view);
  }
}
