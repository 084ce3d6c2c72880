/*
 * Assigns the presenter's error handler and application fields directly, which works because both
 * fields are package-visible and this class is in the same package.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.record;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanleVanRecordPresenterMembersInjector {
  public static void injectRxErrorHandler(
      LanleVanRecordPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(LanleVanRecordPresenter instance, Application application) {
    instance.application = application;
  }
}
