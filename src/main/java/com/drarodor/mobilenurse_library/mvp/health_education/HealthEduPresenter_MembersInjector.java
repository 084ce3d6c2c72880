/*
 * Static setters that write an RxErrorHandler and an Application into a HealthEduPresenter's
 * package-visible fields, after the factory has constructed it.
 */
package com.drarodor.mobilenurse_library.mvp.health_education;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthEduPresenter_MembersInjector {
  public HealthEduPresenter_MembersInjector() {}

  public static void injectErrorHandler(HealthEduPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HealthEduPresenter instance, Application application) {
    instance.application = application;
  }
}
