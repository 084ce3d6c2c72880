/*
 * Assigns the presenter's two injected fields directly; the factory calls both methods right after
 * constructing a presenter.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InDeptManagePresenter_MembersInjector {
  public static void injectErrorHandler(InDeptManagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(InDeptManagePresenter instance, Application application) {
    instance.application = application;
  }
}
