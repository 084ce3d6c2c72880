package com.drarodor.mobilenurse_library.mvp.lab.prep_tubes;

import inject.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Member injector for PrepTubesPresenter; only errorHandler is set here, so it stays null until
 * injectErrorHandler runs.
 */
public final class PrepTubesPresenterInjector
  implements MembersInjector<PrepTubesPresenter>
{
  public static void injectErrorHandler(PrepTubesPresenter presenter, RxErrorHandler errorHandler)
  {
    presenter.errorHandler = errorHandler;
  }
}
