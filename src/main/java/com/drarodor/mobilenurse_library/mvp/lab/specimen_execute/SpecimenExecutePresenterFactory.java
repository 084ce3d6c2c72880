/*
 * Builds SpecimenExecutePresenter instances from four providers. get() pulls the model and view,
 * constructs the presenter, then injects the error handler and Application through
 * SpecimenExecutePresenterInjector. A presenter returned by get() therefore has all its fields
 * set, and each call yields a new instance.
 */
package com.drarodor.mobilenurse_library.mvp.lab.specimen_execute;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import lab.specimen.SpecimenExecuteModelContract;
import lab.specimen.SpecimenExecuteViewContract;

public final class SpecimenExecutePresenterFactory implements dagger.internal.Factory<SpecimenExecutePresenter> {
  /**
   * Providers are held rather than values, so each get() asks them again.
   */
  private final javax.inject.Provider<SpecimenExecuteModelContract> modelProvider;

  private final javax.inject.Provider<SpecimenExecuteViewContract> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SpecimenExecutePresenterFactory(
      javax.inject.Provider<SpecimenExecuteModelContract> modelProvider,
      javax.inject.Provider<SpecimenExecuteViewContract> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpecimenExecutePresenter get() {
    // Construction must come first, because the injector writes into the new instance's fields.
    SpecimenExecutePresenter instance = newSpecimenExecutePresenter(modelProvider.get(), viewProvider.get());
    SpecimenExecutePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SpecimenExecutePresenterInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SpecimenExecutePresenterFactory create(
      javax.inject.Provider<SpecimenExecuteModelContract> modelProvider,
      javax.inject.Provider<SpecimenExecuteViewContract> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // Static entry point that does the same as calling the constructor.
    return new SpecimenExecutePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Builds a presenter from the model and view only. Its errorHandler and application stay unset
   * until they are injected separately.
   */
  public static SpecimenExecutePresenter newSpecimenExecutePresenter(SpecimenExecuteModelContract modelContract, SpecimenExecuteViewContract viewContract) {
    return new SpecimenExecutePresenter(modelContract, viewContract);
  }
}
