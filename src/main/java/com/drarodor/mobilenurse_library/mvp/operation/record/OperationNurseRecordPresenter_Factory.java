/*
 * Dagger factory for the presenter: it holds four providers, constructs the presenter from the
 * model and view, then sets its error handler and application fields through the members injector.
 * Each get call builds a new presenter.
 */
package com.drarodor.mobilenurse_library.mvp.operation.record;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import operationrecord.OperationNurseRecordModelContract;
import operationrecord.OperationNurseRecordViewContract;

public final class OperationNurseRecordPresenter_Factory implements dagger.internal.Factory<OperationNurseRecordPresenter> {
  /**
   * Each provider is asked for its value only inside get, not when the factory is created.
   */
  private final javax.inject.Provider<OperationNurseRecordModelContract> modelProvider;

  private final javax.inject.Provider<OperationNurseRecordViewContract> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public OperationNurseRecordPresenter_Factory(
      javax.inject.Provider<OperationNurseRecordModelContract> modelProvider,
      javax.inject.Provider<OperationNurseRecordViewContract> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OperationNurseRecordPresenter get() {
    // Constructor injection comes first and field injection second, so the error handler and
    // application are not yet set while the constructor runs.
    OperationNurseRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    OperationNurseRecordPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    OperationNurseRecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static creator that wraps the four providers in a new factory.
   */
  public static OperationNurseRecordPresenter_Factory create(
      javax.inject.Provider<OperationNurseRecordModelContract> modelProvider,
      javax.inject.Provider<OperationNurseRecordViewContract> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new OperationNurseRecordPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Calls only the constructor; a presenter made this way has no error handler or application set.
   */
  public static OperationNurseRecordPresenter newInstance(OperationNurseRecordModelContract model,
      OperationNurseRecordViewContract view) {
    return new OperationNurseRecordPresenter(model, view);
  }
}
