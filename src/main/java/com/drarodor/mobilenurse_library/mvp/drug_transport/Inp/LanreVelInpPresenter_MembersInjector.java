/*
 * Sets the presenter's errorHandler field to the given RxErrorHandler, writing the field directly.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.Inp;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanreVelInpPresenter_MembersInjector {

  public static void injectErrorHandler(LanreVelInpPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
