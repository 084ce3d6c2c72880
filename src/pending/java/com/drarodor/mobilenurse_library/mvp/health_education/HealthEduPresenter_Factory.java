package com.drarodor.mobilenurse_library.mvp.health_education;

import android.app.Application;

import zallenix.HealthEduModelContract;
import zallenix.HealthEduView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a presenter through the constructor, then fills the fields that are injected afterwards.
 */
public final class HealthEduPresenter_Factory implements rn.b_2<HealthEduPresenter> {
  private final xn.a_2<HealthEduModelContract> modelProvider;

  private final xn.a_2<HealthEduView> rootViewProvider;

  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  private final xn.a_2<Application> applicationProvider;

  public HealthEduPresenter_Factory(xn.a_2<HealthEduModelContract> modelProvider,
                                    xn.a_2<HealthEduView> rootViewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HealthEduPresenter get() {
    // A fresh model and view are taken from their providers on every get(), so each call yields a
    // new presenter.
    HealthEduPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after construction, so errorHandler and application are still null
    // inside the constructor.
    HealthEduPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HealthEduPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HealthEduPresenter_Factory create(
      xn.a_2<HealthEduModelContract> modelProvider, xn.a_2<HealthEduView> rootViewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<Application> applicationProvider) {
    return new HealthEduPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Builds the presenter without field injection; callers must set errorHandler and application
   * themselves.
   */
  public static HealthEduPresenter newInstance(HealthEduModelContract model, HealthEduView rootView) {
    return new HealthEduPresenter(model, rootView);
  }
}
