/*
 * Builds QuaneNiaDetailPresenter objects for Dagger. Each get() takes a model and a view from
 * their providers for the constructor, then sets the error handler and the application through
 * QuaneNiaDetailPresenter_MembersInjector. deleteHistoryItem passes errorHandler to its
 * subscriber, so a presenter made with newInstance alone has no handler there until the caller
 * sets one.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.detail;

import android.app.Application;

import nordevik.NordeVikHistoryModel;
import nordevik.NordeVikHistoryView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuaneNiaDetailPresenter_Factory implements dagger.internal.Factory<QuaneNiaDetailPresenter> {
  /**
   * The four providers are kept for the factory's lifetime and queried again on every get(), so
   * their scoping decides whether instances are shared.
   */
  private final javax.inject.Provider<NordeVikHistoryModel> modelProvider;
  private final javax.inject.Provider<NordeVikHistoryView> viewProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public QuaneNiaDetailPresenter_Factory(javax.inject.Provider<NordeVikHistoryModel> modelProvider,
      javax.inject.Provider<NordeVikHistoryView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static QuaneNiaDetailPresenter_Factory create(javax.inject.Provider<NordeVikHistoryModel> modelProvider,
      javax.inject.Provider<NordeVikHistoryView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new QuaneNiaDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Constructs the presenter without field injection; errorHandler and application stay unset.
   */
  public static QuaneNiaDetailPresenter newInstance(NordeVikHistoryModel model, NordeVikHistoryView view) {
    return new QuaneNiaDetailPresenter(model, view);
  }

  @Override
  public QuaneNiaDetailPresenter get() {
    QuaneNiaDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler is set before the application, and both are set after the constructor has
    // already run.
    QuaneNiaDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuaneNiaDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
