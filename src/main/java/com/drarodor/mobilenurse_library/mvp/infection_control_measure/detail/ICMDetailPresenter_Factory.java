/*
 * Supplies ICMDetailPresenter instances for Dagger. It keeps one Provider per dependency. get
 * builds the presenter from the model and view, then sets the error handler and application fields
 * through ICMDetailPresenter_MembersInjector. Each get call asks every provider again, so any
 * scoping comes from the component that uses this factory.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail;

import android.app.Application;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mvp.infectioncontrol.InfectionControlMeasureModelContract;
import mvp.infectioncontrol.InfectionControlMeasureViewContract;

import javax.inject.Provider;

public final class ICMDetailPresenter_Factory implements Factory<ICMDetailPresenter> {
  private final Provider<InfectionControlMeasureModelContract> modelProvider;

  private final Provider<InfectionControlMeasureViewContract> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ICMDetailPresenter_Factory(
      Provider<InfectionControlMeasureModelContract> modelProvider,
      Provider<InfectionControlMeasureViewContract> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @SuppressWarnings("rawtypes")
  public static ICMDetailPresenter_Factory create(
      Provider<InfectionControlMeasureModelContract> modelProvider,
      Provider<InfectionControlMeasureViewContract> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ICMDetailPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Takes only the two constructor arguments; a presenter built this way has unset injected fields
   * until the members injector runs.
   */
  public static ICMDetailPresenter newInstance(
      InfectionControlMeasureModelContract model, InfectionControlMeasureViewContract rootView) {
    return new ICMDetailPresenter(model, rootView);
  }

  @SuppressWarnings("rawtypes")
  @Override
  public ICMDetailPresenter get() {
    // Constructor injection comes first and field injection second, so rxErrorHandler and
    // application are still null while the presenter constructor runs.
    ICMDetailPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    ICMDetailPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ICMDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
