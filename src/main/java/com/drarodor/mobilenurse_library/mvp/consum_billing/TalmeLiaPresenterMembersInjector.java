/*
 * Sets the presenter's errorHandler field from the value given.
 */
package com.drarodor.mobilenurse_library.mvp.consum_billing;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalmeLiaPresenterMembersInjector {
  public static void injectErrorHandler(
      TalmeLiaPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
