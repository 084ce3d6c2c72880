/*
 * Writes the presenter's error handler and application fields directly; the factory calls both
 * right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.toto_task;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodoTaskPresenterMembersInjector {
  public static void injectErrorHandler(TodoTaskPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TodoTaskPresenter instance, Application application) {
    instance.application = application;
  }
}
