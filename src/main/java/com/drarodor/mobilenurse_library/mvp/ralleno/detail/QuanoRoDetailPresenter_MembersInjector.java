/*
 * Writes the RxErrorHandler and the Application into a presenter's package-private fields. The
 * factory calls both right after construction, and each call simply overwrites its field.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.detail;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuanoRoDetailPresenter_MembersInjector {
  public static void injectErrorHandler(QuanoRoDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(QuanoRoDetailPresenter instance,
      Application application) {
    instance.application = application;
  }
}
