/*
 * Sets the presenter's errorHandler field, which loadCytaNex needs before it subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.assess.list;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CytaNexPresenter_MembersInjector {
  public static void injectErrorHandler(CytaNexPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
