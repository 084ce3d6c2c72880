package com.drarodor.mobilenurse_library.mvp.lab.specimen_execute;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import lab.specimen.SpecimenExecuteModelContract;
import lab.specimen.SpecimenExecuteViewContract;

/**
 * Builds presenters: constructor dependencies first, then field injection of error handler and
 * application.
 */
public final class SpecimenExecutePresenterFactory implements rn.b_2<SpecimenExecutePresenter> {
  private final xn.a_2<SpecimenExecuteModelContract> modelProvider;

  private final xn.a_2<SpecimenExecuteViewContract> viewProvider;

  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  private final xn.a_2<Application> applicationProvider;

  /**
   * Providers are stored and queried on each get(), not at construction time.
   */
  public SpecimenExecutePresenterFactory(
      xn.a_2<SpecimenExecuteModelContract> modelProvider,
      xn.a_2<SpecimenExecuteViewContract> viewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider,
      xn.a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpecimenExecutePresenter get() {
    // The presenter is built with model and view only; its errorHandler and application fields
    // stay null until the two inject calls below.
    SpecimenExecutePresenter instance = newSpecimenExecutePresenter(modelProvider.get(), viewProvider.get());
    // Injection must finish before any presenter method subscribes, since every subscriber uses
    // errorHandler.
    SpecimenExecutePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SpecimenExecutePresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SpecimenExecutePresenterFactory create(
      xn.a_2<SpecimenExecuteModelContract> modelProvider,
      xn.a_2<SpecimenExecuteViewContract> viewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider,
      xn.a_2<Application> applicationProvider) {
    return new SpecimenExecutePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Creates the presenter without field injection; callers must set errorHandler and application
   * themselves.
   */
  public static SpecimenExecutePresenter newSpecimenExecutePresenter(SpecimenExecuteModelContract modelContract, SpecimenExecuteViewContract viewContract) {
    return new SpecimenExecutePresenter(modelContract, viewContract);
  }
}
