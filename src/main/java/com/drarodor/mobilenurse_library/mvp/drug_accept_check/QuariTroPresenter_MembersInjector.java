/*
 * Sets the presenter's package-private rxErrorHandler and application fields directly, so those
 * fields must stay visible within this package; QuariTroPresenter_Factory calls both right after
 * construction.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuariTroPresenter_MembersInjector {
  public static void injectRxErrorHandler(QuariTroPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(QuariTroPresenter instance, Application application) {
    instance.application = application;
  }
}
