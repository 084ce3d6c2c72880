/*
 * Puts the RxErrorHandler into NeedleInfoPresenter's package-visible field, overwriting any
 * earlier value.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle.info;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NeedleInfoPresenterMembersInjector {
  public static void injectErrorHandler(NeedleInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
