/*
 * Assigns an RxErrorHandler straight into a presenter's field. The presenter factory uses it right
 * after construction.
 */
package com.drarodor.mobilenurse_library.mvp.operation;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperationScheduledPresenterMembersInjector {

  public OperationScheduledPresenterMembersInjector() {}

  public static void injectErrorHandler(
          OperationScheduledPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
