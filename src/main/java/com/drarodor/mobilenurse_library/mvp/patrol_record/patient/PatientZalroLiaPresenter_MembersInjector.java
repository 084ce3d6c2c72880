/*
 * Writes the error handler and the application directly into the presenter's fields. The factory
 * calls both methods right after construction, and neither method checks its argument for null.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.patient;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientZalroLiaPresenter_MembersInjector {
  public static void injectErrorHandler(PatientZalroLiaPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PatientZalroLiaPresenter instance,
      Application application) {
    instance.application = application;
  }
}
