/*
 * Builds CalveRelListPresenter instances for the dagger graph. The model and view go through the
 * constructor, and then CalveRelListPresenter_MembersInjector sets the error handler, application
 * and condition list. Each dependency is held as a Provider and read again on every get call.
 */
package com.drarodor.mobilenurse_library.mvp.blood;

import android.app.Application;

import app.calverel.di.CalveRelListView;
import app.calverel.di.CalveRelModel;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import dagger.internal.Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class CalveRelListPresenter_Factory implements Factory<CalveRelListPresenter> {
  private final Provider<CalveRelModel> modelProvider;

  private final Provider<CalveRelListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<Conditions>> conditionsProvider;

  public CalveRelListPresenter_Factory(Provider<CalveRelModel> modelProvider,
      Provider<CalveRelListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<Conditions>> conditionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.conditionsProvider = conditionsProvider;
  }

  @Override
  public CalveRelListPresenter get() {
    // Construction comes first because the injector writes into the fields of an existing
    // instance. A presenter made by newPresenter alone has those fields null.
    CalveRelListPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    CalveRelListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CalveRelListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The injected condition list is the one requestCalveRelList later uses to build its query.
    CalveRelListPresenter_MembersInjector.injectConditions(instance, conditionsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static CalveRelListPresenter_Factory create(Provider<CalveRelModel> modelProvider,
      Provider<CalveRelListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<Conditions>> conditionsProvider) {
    return new CalveRelListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, conditionsProvider);
  }

  /**
   * Creates a presenter without field injection, so the caller has to set errorHandler and
   * conditions before requesting data.
   */
  public static CalveRelListPresenter newPresenter(CalveRelModel model,
      CalveRelListView rootView) {
    return new CalveRelListPresenter(model, rootView);
  }
}
