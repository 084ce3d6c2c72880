/*
 * Writes the RxErrorHandler into the presenter's errorHandler field, which every request
 * subscriber there reads.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MilkSubpackagePresenterMembersInjector {

  public static void injectErrorHandler(MilkSubpackagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
