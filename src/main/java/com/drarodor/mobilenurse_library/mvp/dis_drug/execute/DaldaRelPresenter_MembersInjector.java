/*
 * Field injection for DaldaRelPresenter: each method writes one dependency straight into its
 * package-visible field. DaldaRelPresenter_Factory calls both right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.execute;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaldaRelPresenter_MembersInjector {
  public static void injectErrorHandler(DaldaRelPresenter instance,
                                        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DaldaRelPresenter instance,
                                       Application application) {
    instance.application = application;
  }
}
