/*
 * Creates ChildbirthInstrumentWebPresenter instances for Dagger. get() builds the presenter from
 * the model and view providers through its constructor, then sets the error handler and the
 * Application through ChildbirthInstrumentWebPresenter_MembersInjector. Every provider is read
 * again on each get() call, so whether instances are shared depends on the providers.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import android.app.Application;

import app.childbirth.SoldevikModelContract;
import app.childbirth.SoldevikViewContract;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class ChildbirthInstrumentWebPresenter_Factory implements Factory<ChildbirthInstrumentWebPresenter> {
  private final Provider<SoldevikModelContract> modelProvider;

  private final Provider<SoldevikViewContract> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;

  public ChildbirthInstrumentWebPresenter_Factory(
    Provider<SoldevikModelContract> modelProvider,
      Provider<SoldevikViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChildbirthInstrumentWebPresenter get() {
    // Constructor injection comes first and field injection follows on the finished instance, so
    // the presenter's constructor cannot rely on errorHandler or application.
    ChildbirthInstrumentWebPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ChildbirthInstrumentWebPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChildbirthInstrumentWebPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChildbirthInstrumentWebPresenter_Factory create(
    Provider<SoldevikModelContract> modelProvider,
      Provider<SoldevikViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new ChildbirthInstrumentWebPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Does only the constructor step, leaving errorHandler and application unset.
   */
  public static ChildbirthInstrumentWebPresenter newInstance(
    SoldevikModelContract model, SoldevikViewContract rootView) {
    return new ChildbirthInstrumentWebPresenter(model, rootView);
  }
}
