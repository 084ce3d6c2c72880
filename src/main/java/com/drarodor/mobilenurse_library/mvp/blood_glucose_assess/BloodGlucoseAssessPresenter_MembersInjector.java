/*
 * Sets the presenter's package-private error handler field after construction, which the
 * constructor itself does not receive.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BloodGlucoseAssessPresenter_MembersInjector {
  public static void injectErrorHandler(BloodGlucoseAssessPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
