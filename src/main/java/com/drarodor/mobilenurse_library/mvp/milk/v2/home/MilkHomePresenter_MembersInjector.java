/*
 * Gives MilkHomePresenter its RxErrorHandler by writing the package-visible errorHandler field.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.home;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MilkHomePresenter_MembersInjector {
  public static void injectErrorHandler(MilkHomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
