/*
 * Static setters that place an RxErrorHandler and an Application into a
 * DrugQueryStatisticsPresenter's fields after construction, as
 * DrugQueryStatisticsPresenterFactory.get does.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrugQueryStatisticsPresenterInjector {
  public static void injectErrorHandler(DrugQueryStatisticsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DrugQueryStatisticsPresenter instance,
      Application application) {
    instance.application = application;
  }
}
