/*
 * Sets the package-private errorHandler field on a presenter that was built without it.
 */
package com.drarodor.mobilenurse_library.mvp.assess.menu;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NursingMenuPresenter_MembersInjector {

  public static void injectErrorHandler(NursingMenuPresenter nursingMenuPresenter, RxErrorHandler errorHandler) {
    nursingMenuPresenter.errorHandler = errorHandler;
  }
}
