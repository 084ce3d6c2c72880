package com.drarodor.mobilenurse_library.mvp.catheter.needle;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import inject.MembersInjector;

/**
 * Sets the presenter's package-private error handler after construction.
 */
public final class NeedleManagePresenterMembersInjector implements MembersInjector<NeedleManagePresenter> {
  public static void injectErrorHandler(NeedleManagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
