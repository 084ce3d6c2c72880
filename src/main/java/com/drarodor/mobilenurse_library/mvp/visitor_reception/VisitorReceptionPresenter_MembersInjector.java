/*
 * Sets the reception presenter's error handler field from a single provider. injectMembers fetches
 * one value per call and passes it to the static setter, which overwrites the field directly, so
 * the field must be visible to this package.
 */
package com.drarodor.mobilenurse_library.mvp.visitor_reception;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorReceptionPresenter_MembersInjector
    implements MembersInjector<VisitorReceptionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VisitorReceptionPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public void injectMembers(VisitorReceptionPresenter instance) {
    injectErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectErrorHandler(VisitorReceptionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
