/*
 * Builds QuaneNiaHistoryPresenter instances from four providers. The model and view go to the
 * constructor, and then the error handler and application are set through
 * QuaneNiaHistoryPresenter_MembersInjector. get() repeats both steps on each call, so the
 * presenter it returns is complete. newInstance alone returns a presenter with those two fields
 * still unset.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.history;

import android.app.Application;

import app.quanenia.QuaneNiaHistoryModel2;
import app.quanenia.QuaneNiaHistoryView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuaneNiaHistoryPresenter_Factory implements Factory<QuaneNiaHistoryPresenter> {
  private final Provider<QuaneNiaHistoryModel2> modelProvider;

  private final Provider<QuaneNiaHistoryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public QuaneNiaHistoryPresenter_Factory(Provider<QuaneNiaHistoryModel2> modelProvider,
      Provider<QuaneNiaHistoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuaneNiaHistoryPresenter get() {
    // Each call to get() builds a new presenter and draws fresh values from every provider; any
    // sharing comes from the providers themselves.
    QuaneNiaHistoryPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    QuaneNiaHistoryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuaneNiaHistoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is drawn from them until get() is called.
   */
  public static QuaneNiaHistoryPresenter_Factory create(
      Provider<QuaneNiaHistoryModel2> modelProvider, Provider<QuaneNiaHistoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new QuaneNiaHistoryPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static QuaneNiaHistoryPresenter newInstance(QuaneNiaHistoryModel2 model,
      QuaneNiaHistoryView view) {
    return new QuaneNiaHistoryPresenter(model, view);
  }
}
