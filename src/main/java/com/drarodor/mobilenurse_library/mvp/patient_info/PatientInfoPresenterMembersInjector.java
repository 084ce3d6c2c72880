/*
 * Sets the presenter's two package-private dependency fields; the factory calls both right after
 * constructing a presenter, before handing it out.
 */
package com.drarodor.mobilenurse_library.mvp.patient_info;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientInfoPresenterMembersInjector {
  public static void injectApplication(PatientInfoPresenter instance, Application application) {
    instance.application = application;
  }
  
  public static void injectErrorHandler(PatientInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
