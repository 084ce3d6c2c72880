/*
 * Static setter that writes the RxErrorHandler straight into a PrepTubesPresenter's errorHandler
 * field, with no checks.
 */
package com.drarodor.mobilenurse_library.mvp.lab.prep_tubes;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrepTubesPresenterInjector
{
  public static void injectErrorHandler(PrepTubesPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
