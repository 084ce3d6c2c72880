/*
 * Static setters that write an RxErrorHandler and an Application into a
 * HealthInformationPresenter's package-visible fields after it is constructed.
 * loadHealthInformation passes errorHandler to its subscriber.
 */
package com.drarodor.mobilenurse_library.mvp.health_information;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HealthInformationPresenter_MembersInjector {
  public HealthInformationPresenter_MembersInjector() {}

  public static void injectErrorHandler(HealthInformationPresenter instance,
                                        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HealthInformationPresenter instance, Application application) {
    instance.application = application;
  }
}
