/*
 * Sets a QuaneNiaHistoryPresenter's error handler and application after construction.
 * injectMembers draws one value from each provider and writes it through the static setters, which
 * QuaneNiaHistoryPresenter_Factory also calls directly. The setters write the presenter's
 * package-private fields, so they must stay in this package.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.history;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuaneNiaHistoryPresenter_MembersInjector implements MembersInjector<QuaneNiaHistoryPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public QuaneNiaHistoryPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(QuaneNiaHistoryPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(QuaneNiaHistoryPresenter instance,
      RxErrorHandler errorHandler) {
    // Written without a null check; the presenter's subscribers use whatever value is stored here.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QuaneNiaHistoryPresenter instance,
      Application application) {
    instance.application = application;
  }
}
