/*
 * Sets the RxErrorHandler field on LanreVelHomePresenter, taking the value from a Provider that is
 * held for later use.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LanreVelHomePresenter_MembersInjector implements MembersInjector<LanreVelHomePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public LanreVelHomePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public void injectMembers(LanreVelHomePresenter instance) {
    // The handler is read from the provider each time members are injected, not once when this
    // injector is constructed.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(LanreVelHomePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
