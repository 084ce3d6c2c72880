/*
 * Builds a presenter through Dagger's Factory contract from four providers that the factory keeps
 * for its whole lifetime. get() takes a model and a view from their providers and passes them to
 * the two-argument constructor. It then sets the error handler and the application through the
 * members injector, so both fields are still unset while the constructor runs. Each get() call
 * reads every provider again and returns a new presenter.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.patient;

import android.app.Application;

import zalrolia.ZalroLiaModelApi;
import zalrolia.ZalroLiaView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class PatientZalroLiaPresenter_Factory implements dagger.internal.Factory<PatientZalroLiaPresenter> {
  private final Provider<ZalroLiaModelApi> modelProvider;

  private final Provider<ZalroLiaView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public PatientZalroLiaPresenter_Factory(Provider<ZalroLiaModelApi> modelProvider,
      Provider<ZalroLiaView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PatientZalroLiaPresenter get() {
    // Constructor injection comes first, because the two field injections below need an instance
    // to write into.
    PatientZalroLiaPresenter instance = newPatientZalroLiaPresenter(modelProvider.get(), viewProvider.get());
    PatientZalroLiaPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientZalroLiaPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PatientZalroLiaPresenter_Factory create(
      Provider<ZalroLiaModelApi> modelProvider, Provider<ZalroLiaView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new PatientZalroLiaPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static, so a caller that already holds a model and a view can build a presenter without
   * providers. It skips field injection, so errorHandler and application stay unset.
   */
  public static PatientZalroLiaPresenter newPatientZalroLiaPresenter(
      ZalroLiaModelApi model, ZalroLiaView view) {
    return new PatientZalroLiaPresenter(model, view);
  }
}
