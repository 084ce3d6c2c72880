/*
 * Sets the presenter's error handler and query from providers, both at once through injectMembers
 * or one at a time through the static methods; the fields are package-private, so this class
 * shares the presenter's package.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.query;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NorneRelQueryPresenterMembersInjector implements MembersInjector<NorneRelQueryPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Whether this yields the same NorneRelQuery as the activity's provider decides if the
   * activity's filter edits are sent.
   */
  private final Provider<NorneRelQuery> queryProvider;

  public NorneRelQueryPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<NorneRelQuery> queryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public void injectMembers(NorneRelQueryPresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
    instance.query = queryProvider.get();
  }

  public static void injectErrorHandler(
      NorneRelQueryPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectQuery(
      NorneRelQueryPresenter instance, NorneRelQuery query) {
    instance.query = query;
  }
}
