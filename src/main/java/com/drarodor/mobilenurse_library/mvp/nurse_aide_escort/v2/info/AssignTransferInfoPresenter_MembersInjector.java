/*
 * Sets the presenter's error handler field after construction; both of the presenter's
 * subscriptions use it.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssignTransferInfoPresenter_MembersInjector {
  public static void injectErrorHandler(AssignTransferInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
