/*
 * Sets WasteDeliverPresenter's errorHandler field after construction, which is how the
 * field-injected RxErrorHandler gets there.
 */
package com.drarodor.mobilenurse_library.mvp.waste.deliver;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WasteDeliverPresenter_MembersInjector {

  public static void injectErrorHandler(WasteDeliverPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
