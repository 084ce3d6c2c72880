/*
 * Sets the presenter's package-private errorHandler field directly; this must run before either
 * load method is called.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecimenStatisticsPresenter_MembersInjector {

  public static void injectErrorHandler(SpecimenStatisticsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
