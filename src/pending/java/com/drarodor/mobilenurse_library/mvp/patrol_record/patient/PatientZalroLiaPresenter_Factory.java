package com.drarodor.mobilenurse_library.mvp.patrol_record.patient;

import android.app.Application;

import zalrolia.ZalroLiaModelApi;
import patrolpatient.ZalroLiaView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import xn.a_2;

public final class PatientZalroLiaPresenter_Factory implements rn.b_2<PatientZalroLiaPresenter> {
  private final a_2<ZalroLiaModelApi> modelProvider;

  private final a_2<ZalroLiaView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  public PatientZalroLiaPresenter_Factory(a_2<ZalroLiaModelApi> modelProvider,
      a_2<ZalroLiaView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PatientZalroLiaPresenter get() {
    // Only the model and view go through the constructor; the error handler and application are
    // set on the instance afterwards, so they are still null while the constructor runs.
    PatientZalroLiaPresenter instance = newPatientZalroLiaPresenter(modelProvider.get(), viewProvider.get());
    // Each get() makes a new presenter and pulls fresh values from every provider, so nothing is
    // shared between calls.
    PatientZalroLiaPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PatientZalroLiaPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PatientZalroLiaPresenter_Factory create(
      a_2<ZalroLiaModelApi> modelProvider, a_2<ZalroLiaView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider) {
    return new PatientZalroLiaPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static constructor hook used by get(); it sets no member fields, so callers must inject the
   * error handler and application themselves.
   */
  public static PatientZalroLiaPresenter newPatientZalroLiaPresenter(
      ZalroLiaModelApi model, ZalroLiaView view) {
    return new PatientZalroLiaPresenter(model, view);
  }
}
