/*
 * Assigns the presenter's package-private error handler and application fields; the factory calls
 * both right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.query;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuaneNiaQueryPresenter_MembersInjector {
  public static void injectErrorHandler(QuaneNiaQueryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QuaneNiaQueryPresenter instance,
      Application application) {
    instance.application = application;
  }
}
