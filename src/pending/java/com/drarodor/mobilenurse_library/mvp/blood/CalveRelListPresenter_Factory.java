package com.drarodor.mobilenurse_library.mvp.blood;

import android.app.Application;

import app.calverel.di.CalveRelListView;
import app.calverel.di.CalveRelModel;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import rn.b_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import xn.a_2;

/**
 * Builds the presenter through its package-private constructor and then fills the injected fields.
 */
public final class CalveRelListPresenter_Factory implements b_2<CalveRelListPresenter> {
  private final a_2<CalveRelModel> modelProvider;

  private final a_2<CalveRelListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<List<Conditions>> conditionsProvider;

  public CalveRelListPresenter_Factory(a_2<CalveRelModel> modelProvider,
      a_2<CalveRelListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<List<Conditions>> conditionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.conditionsProvider = conditionsProvider;
  }

  @Override
  public CalveRelListPresenter get() {
    // The error handler, application and conditions are set only after construction, so the
    // presenter constructor must not use them.
    CalveRelListPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    CalveRelListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CalveRelListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The injected condition list is the one requestCalveRelList later uses to build its query.
    CalveRelListPresenter_MembersInjector.injectConditions(instance, conditionsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers. Each get() call builds a new presenter.
   */
  public static CalveRelListPresenter_Factory create(a_2<CalveRelModel> modelProvider,
      a_2<CalveRelListView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<List<Conditions>> conditionsProvider) {
    return new CalveRelListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, conditionsProvider);
  }

  public static CalveRelListPresenter newPresenter(CalveRelModel model,
      CalveRelListView rootView) {
    return new CalveRelListPresenter(model, rootView);
  }
}
