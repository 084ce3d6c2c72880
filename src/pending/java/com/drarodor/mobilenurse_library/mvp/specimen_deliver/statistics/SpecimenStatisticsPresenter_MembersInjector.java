package com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qn.b_2;

public final class SpecimenStatisticsPresenter_MembersInjector implements b_2<SpecimenStatisticsPresenter> {

  /**
   * Sets the package-visible field directly. Any presenter built without this call holds a null
   * handler.
   */
  public static void injectErrorHandler(SpecimenStatisticsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
