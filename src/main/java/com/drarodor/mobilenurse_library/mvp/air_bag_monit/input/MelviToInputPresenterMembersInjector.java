package com.drarodor.mobilenurse_library.mvp.air_bag_monit.input;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the error handler used by every ErrorHandleSubscriber in the presenter.
 */
public final class MelviToInputPresenterMembersInjector {
  public static void injectErrorHandler(MelviToInputPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
