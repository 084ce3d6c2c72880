package com.drarodor.mobilenurse_library.mvp.assess.list;

import inject.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CytaNexPresenter_MembersInjector implements MembersInjector<CytaNexPresenter> {
  /**
   * Sets the error handler field directly, so it is available only after injection and not inside
   * the constructor.
   */
  public static void injectErrorHandler(CytaNexPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
