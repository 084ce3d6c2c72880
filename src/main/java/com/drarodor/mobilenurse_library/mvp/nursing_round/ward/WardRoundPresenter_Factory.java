/*
 * Builds WardRoundPresenter objects for Dagger's Factory interface from four providers held in
 * fields. Each get call asks the model and view providers for values and passes them to the
 * constructor through newInstance. It then sets the error handler and application fields through
 * WardRoundPresenter_MembersInjector, so those two fields are filled only after construction.
 * create is a static shortcut that wraps the same four providers in a new factory.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward;

import android.app.Application;

import dagger.internal.Factory;

import meltalia.factory.NursingRoundModelContract;
import meltalia.factory.NursingRoundViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WardRoundPresenter_Factory implements Factory<WardRoundPresenter> {
  private final Provider<NursingRoundModelContract> modelProvider;

  private final Provider<NursingRoundViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public WardRoundPresenter_Factory(Provider<NursingRoundModelContract> modelProvider,
      Provider<NursingRoundViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WardRoundPresenter get() {
    // Constructor arguments come first, and the two injected fields are not assigned until the
    // constructor has returned.
    WardRoundPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WardRoundPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WardRoundPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WardRoundPresenter_Factory create(
      Provider<NursingRoundModelContract> modelProvider,
      Provider<NursingRoundViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new WardRoundPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Takes only the model and view, so a caller using this path must set mErrorHandler and
   * mApplication itself, as get does.
   */
  public static WardRoundPresenter newInstance(NursingRoundModelContract model,
      NursingRoundViewContract view) {
    return new WardRoundPresenter(model, view);
  }
}
