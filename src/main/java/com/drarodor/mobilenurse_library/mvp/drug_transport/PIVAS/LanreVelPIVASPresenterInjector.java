/*
 * Member-injection helper that sets the given RxErrorHandler on the presenter's mErrorHandler
 * field.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanreVelPIVASPresenterInjector {
  public static void injectErrorHandler(LanreVelPIVASPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
