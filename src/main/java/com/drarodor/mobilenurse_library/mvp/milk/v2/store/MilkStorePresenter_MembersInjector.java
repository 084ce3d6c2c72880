/*
 * Assigns the RxErrorHandler to a MilkStorePresenter's package-visible field after the presenter
 * has been constructed.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.store;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MilkStorePresenter_MembersInjector {

  public static void injectErrorHandler(MilkStorePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
