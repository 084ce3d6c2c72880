/*
 * Sets the presenter's two package-visible fields, error handler and application. injectMembers
 * takes them from providers, while the static methods take given values and are used by the
 * factory.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransfusionRoundPresenter_MembersInjector
    implements MembersInjector<TransfusionRoundPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public TransfusionRoundPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(TransfusionRoundPresenter instance) {
    // Each provider is called once per injection, and any values already in the fields are
    // overwritten.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMErrorHandler(
      TransfusionRoundPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      TransfusionRoundPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
