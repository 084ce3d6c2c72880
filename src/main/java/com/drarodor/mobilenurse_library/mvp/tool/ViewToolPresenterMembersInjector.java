/*
 * Writes the RxErrorHandler straight into ViewToolPresenter's mErrorHandler field, with no checks.
 */
package com.drarodor.mobilenurse_library.mvp.tool;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ViewToolPresenterMembersInjector {
  public static void injectErrorHandler(ViewToolPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
