/*
 * Sets the presenter's error handler and application fields from two providers. injectMembers
 * fetches each provider once, in that order, and passes the values to the static setters, which
 * the presenter factory also calls directly right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebBrimeVoFormPresenter_MembersInjector implements MembersInjector<WebBrimeVoFormPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public WebBrimeVoFormPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(WebBrimeVoFormPresenter instance) {
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
  }

  public static void injectErrorHandler(WebBrimeVoFormPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Assigns the field directly and overwrites any value; the field must be reachable from this
   * package.
   */
  public static void injectApplication(WebBrimeVoFormPresenter instance,
      Application application) {
    instance.application = application;
  }
}
