/*
 * Writes the presenter's two package-private @Inject fields. These are the RxErrorHandler used by
 * deleteHistoryItem's subscriber and the Application; ICMDetailPresenter_Factory.get sets them
 * after construction.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ICMDetailPresenter_MembersInjector {
  public static void injectRxErrorHandler(ICMDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(ICMDetailPresenter instance, Application application) {
    instance.application = application;
  }
}
