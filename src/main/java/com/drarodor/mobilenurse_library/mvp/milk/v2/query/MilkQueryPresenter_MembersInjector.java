/*
 * Assigns the RxErrorHandler that MilkQueryPresenter's query subscribers report stream errors to;
 * call this before any query.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MilkQueryPresenter_MembersInjector {

  public static void injectErrorHandler(MilkQueryPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
