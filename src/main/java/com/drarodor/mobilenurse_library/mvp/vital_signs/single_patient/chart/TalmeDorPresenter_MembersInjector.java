/*
 * Sets TalmeDorPresenter's package-private query and errorHandler fields on an existing instance.
 * TalmeDorPresenter_Factory calls both right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart;

import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalmeDorPresenter_MembersInjector {

  public static void injectQuery(TalmeDorPresenter instance, VitalSignsHistoryQuery query) {
    instance.query = query;
  }

  public static void injectErrorHandler(TalmeDorPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
