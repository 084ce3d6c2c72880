/*
 * Static setters that write the error handler and application into the presenter's fields; the
 * factory calls both right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.operation.record;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperationNurseRecordPresenter_MembersInjector {
  public static void injectRxErrorHandler(OperationNurseRecordPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(OperationNurseRecordPresenter instance,
      Application application) {
    instance.application = application;
  }
}
