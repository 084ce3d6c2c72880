/*
 * Writes the error handler, application and condition list straight into CalveRelListPresenter's
 * package-visible fields. The factory calls these setters after constructing the presenter.
 */
package com.drarodor.mobilenurse_library.mvp.blood;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CalveRelListPresenter_MembersInjector {
  public static void injectErrorHandler(CalveRelListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CalveRelListPresenter instance, Application application) {
    instance.application = application;
  }
  /**
   * Replacing this list changes what the next requestCalveRelList queries.
   */
  public static void injectConditions(CalveRelListPresenter instance, List<Conditions> conditions) {
    instance.conditions = conditions;
  }
}
