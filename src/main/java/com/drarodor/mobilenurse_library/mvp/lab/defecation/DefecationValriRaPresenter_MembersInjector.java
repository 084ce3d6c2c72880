/*
 * Sets the error handler and application fields on an existing presenter. The error handler must
 * be set before loadSpecimenItem or submitCollection runs.
 */
package com.drarodor.mobilenurse_library.mvp.lab.defecation;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DefecationValriRaPresenter_MembersInjector {
  public static void injectErrorHandler(DefecationValriRaPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
  
  public static void injectApplication(DefecationValriRaPresenter instance, Application application) {
    instance.application = application;
  }
}
