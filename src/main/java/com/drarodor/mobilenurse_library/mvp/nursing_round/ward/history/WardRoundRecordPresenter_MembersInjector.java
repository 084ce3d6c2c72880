/*
 * Sets WardRoundRecordPresenter's package-private application, errorHandler and query fields, with
 * one static method for each, storing the given reference as is.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WardRoundRecordPresenter_MembersInjector {
  /**
   * There is no null check here; the caller, such as WardRoundRecordPresenter_Factory.get, decides
   * the order of injection.
   */
  public static void injectApplication(WardRoundRecordPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(WardRoundRecordPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectQuery(WardRoundRecordPresenter instance, WardRoundQuery query) {
    instance.query = query;
  }
}
