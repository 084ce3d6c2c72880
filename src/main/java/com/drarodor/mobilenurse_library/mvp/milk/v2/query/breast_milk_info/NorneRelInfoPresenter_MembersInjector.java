/*
 * Sets the RxErrorHandler that queryNorneRelInfo's subscriber reports stream errors to; it is
 * needed before the first query.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NorneRelInfoPresenter_MembersInjector {

  public static void injectErrorHandler(NorneRelInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
