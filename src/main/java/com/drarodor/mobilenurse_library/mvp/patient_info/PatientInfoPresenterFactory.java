/*
 * Builds PatientInfoPresenter instances from four providers. get pulls the model and the view for
 * the constructor, then sets the application and the error handler through
 * PatientInfoPresenterMembersInjector before returning. A presenter from get therefore has both
 * fields filled. This class caches nothing, so each get call asks every provider again and returns
 * a new presenter.
 */
package com.drarodor.mobilenurse_library.mvp.patient_info;

import android.app.Application;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import patientinfo.PatientInfoQueryModel;
import patientinfo.PatientInfoView;

import javax.inject.Provider;

public final class PatientInfoPresenterFactory implements Factory<PatientInfoPresenter> {
  private final Provider<PatientInfoQueryModel> patientInfoModelProvider;
  
  private final Provider<PatientInfoView> patientInfoViewProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  public PatientInfoPresenterFactory(Provider<PatientInfoQueryModel> patientInfoModelProvider, Provider<PatientInfoView> patientInfoViewProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.patientInfoModelProvider = patientInfoModelProvider;
    this.patientInfoViewProvider = patientInfoViewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }
  
  @Override
  public PatientInfoPresenter get() {
    // Constructor injection happens first and field injection after, so the presenter's
    // constructor cannot rely on application or errorHandler.
    PatientInfoPresenter instance = newInstance(patientInfoModelProvider.get(), patientInfoViewProvider.get());
    PatientInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PatientInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
  
  public static PatientInfoPresenterFactory create(Provider<PatientInfoQueryModel> patientInfoModelProvider, Provider<PatientInfoView> patientInfoViewProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new PatientInfoPresenterFactory(patientInfoModelProvider, patientInfoViewProvider, applicationProvider, errorHandlerProvider);
  }
  
  /**
   * Builds a presenter without the providers; such an instance has no application or error handler
   * until the injector methods are called on it.
   */
  public static PatientInfoPresenter newInstance(PatientInfoQueryModel patientInfoModel, PatientInfoView patientInfoView) {
    return new PatientInfoPresenter(patientInfoModel, patientInfoView);
  }
}
