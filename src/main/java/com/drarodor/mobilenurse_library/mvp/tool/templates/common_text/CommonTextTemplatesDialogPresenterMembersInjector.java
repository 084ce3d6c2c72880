/*
 * Assigns the presenter's injected Application and RxErrorHandler fields; each method only stores
 * its argument, so both fields must be package-visible.
 */
package com.drarodor.mobilenurse_library.mvp.tool.templates.common_text;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


@SuppressWarnings("all")
public final class CommonTextTemplatesDialogPresenterMembersInjector {

  public static void injectApplication(CommonTextTemplatesDialogPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(CommonTextTemplatesDialogPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
