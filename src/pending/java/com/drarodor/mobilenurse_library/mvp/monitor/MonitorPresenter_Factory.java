package com.drarodor.mobilenurse_library.mvp.monitor;

import android.app.Application;

import monitor.factory.MonitorModelContract;
import monitor.factory.MonitorViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitorPresenter_Factory implements rn.b_2<MonitorPresenter> {
  private final xn.a_2<MonitorModelContract> modelProvider;

  private final xn.a_2<MonitorViewContract> rootViewProvider;

  private final xn.a_2<Application> applicationProvider;

  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  public MonitorPresenter_Factory(
      xn.a_2<MonitorModelContract> modelProvider,
      xn.a_2<MonitorViewContract> rootViewProvider,
      xn.a_2<Application> applicationProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MonitorPresenter get() {
    MonitorPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MonitorPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MonitorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MonitorPresenter_Factory create(
      xn.a_2<MonitorModelContract> modelProvider,
      xn.a_2<MonitorViewContract> rootViewProvider,
      xn.a_2<Application> applicationProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider) {
    return new MonitorPresenter_Factory(
        modelProvider, rootViewProvider, applicationProvider, errorHandlerProvider);
  }

  public static MonitorPresenter newInstance(
      MonitorModelContract model, MonitorViewContract rootView) {
    return new MonitorPresenter(model, rootView);
  }
}
