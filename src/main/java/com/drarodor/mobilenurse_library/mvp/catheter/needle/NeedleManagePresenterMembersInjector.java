/*
 * Assigns the RxErrorHandler into NeedleManagePresenter's package-visible field, replacing any
 * earlier value.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NeedleManagePresenterMembersInjector {
  public static void injectErrorHandler(NeedleManagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
