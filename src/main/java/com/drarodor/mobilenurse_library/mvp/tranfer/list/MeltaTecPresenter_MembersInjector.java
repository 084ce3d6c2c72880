/*
 * Assigns the presenter's rxErrorHandler and Application fields directly;
 * MeltaTecPresenter_Factory calls both right after constructing the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.list;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeltaTecPresenter_MembersInjector {
  public static void injectRxErrorHandler(MeltaTecPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(MeltaTecPresenter instance, Application application) {
    instance.application = application;
  }
}
