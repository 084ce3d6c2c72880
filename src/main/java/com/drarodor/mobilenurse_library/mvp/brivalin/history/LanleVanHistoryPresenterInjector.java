/*
 * Sets the presenter's package-private errorHandler and application fields;
 * LanleVanHistoryPresenterFactory.get calls both right after constructing the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.history;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanleVanHistoryPresenterInjector {
  public static void injectApplication(LanleVanHistoryPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(LanleVanHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
