/*
 * Builds QuanoRoHistoryPresenter instances from four providers. get calls the two-argument
 * constructor with the model and the view, then sets the error handler and the Application through
 * the members injector. Each get call reads every provider and returns a new presenter. The static
 * create and newInstance give the same construction without keeping a factory instance.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.history;

import android.app.Application;

import ralleno.QuanoRoHistoryModelContract;
import ralleno.QuanoRoHistoryView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuanoRoHistoryPresenter_Factory implements dagger.internal.Factory<QuanoRoHistoryPresenter> {
  private final javax.inject.Provider<QuanoRoHistoryModelContract> modelProvider;

  private final javax.inject.Provider<QuanoRoHistoryView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public QuanoRoHistoryPresenter_Factory(
      javax.inject.Provider<QuanoRoHistoryModelContract> modelProvider,
      javax.inject.Provider<QuanoRoHistoryView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuanoRoHistoryPresenter get() {
    // The constructor takes only the model and the view; the other two dependencies are set on
    // fields right after, before the instance is returned.
    QuanoRoHistoryPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    QuanoRoHistoryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuanoRoHistoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers without calling any of them; they are only read when get runs.
   */
  public static QuanoRoHistoryPresenter_Factory create(
      javax.inject.Provider<QuanoRoHistoryModelContract> modelProvider,
      javax.inject.Provider<QuanoRoHistoryView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
    return new QuanoRoHistoryPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Builds a presenter whose error handler and application are still unset; a caller using this
   * directly has to set them before queryHistory.
   */
  public static QuanoRoHistoryPresenter newInstance(
      QuanoRoHistoryModelContract model, QuanoRoHistoryView rootView) {
    return new QuanoRoHistoryPresenter(model, rootView);
  }
}
