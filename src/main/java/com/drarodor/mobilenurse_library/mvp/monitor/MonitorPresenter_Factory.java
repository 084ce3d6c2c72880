/*
 * Builds MonitorPresenter instances from four providers. get constructs the presenter through
 * newInstance with the model and view, then sets the application and error handler through
 * MonitorPresenter_MembersInjector. Each provider is queried again on every get call, and the
 * presenter is returned only after both fields are filled.
 */
package com.drarodor.mobilenurse_library.mvp.monitor;

import android.app.Application;

import monitor.factory.MonitorModelContract;
import monitor.factory.MonitorViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitorPresenter_Factory implements dagger.internal.Factory<MonitorPresenter> {
  private final javax.inject.Provider<MonitorModelContract> modelProvider;

  private final javax.inject.Provider<MonitorViewContract> rootViewProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public MonitorPresenter_Factory(
      javax.inject.Provider<MonitorModelContract> modelProvider,
      javax.inject.Provider<MonitorViewContract> rootViewProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MonitorPresenter get() {
    // Constructor arguments come first. The application and error handler are set afterwards
    // because the presenter constructor takes no parameters for them.
    MonitorPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MonitorPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MonitorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MonitorPresenter_Factory create(
      javax.inject.Provider<MonitorModelContract> modelProvider,
      javax.inject.Provider<MonitorViewContract> rootViewProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider) {
    return new MonitorPresenter_Factory(
        modelProvider, rootViewProvider, applicationProvider, errorHandlerProvider);
  }

  /**
   * Static, so a presenter can be built without a factory instance. In that case its application
   * and error-handler fields stay null until they are injected.
   */
  public static MonitorPresenter newInstance(
      MonitorModelContract model, MonitorViewContract rootView) {
    return new MonitorPresenter(model, rootView);
  }
}
