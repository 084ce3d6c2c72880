/*
 * Single static setter that stores the error handler in a SpecimenBoxPresenter's package-visible
 * field.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.box;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecimenBoxPresenterMembersInjector {
  public static void injectErrorHandler(SpecimenBoxPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
