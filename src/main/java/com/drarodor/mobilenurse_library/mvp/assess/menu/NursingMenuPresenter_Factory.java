/*
 * Dagger factory that builds NursingMenuPresenter from the model and view providers and then sets
 * the error handler through the members injector, since the constructor does not take it. Each
 * get() call asks every provider again.
 */
package com.drarodor.mobilenurse_library.mvp.assess.menu;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import nursing.CytaNexModel2;
import nursing.CytaNexView;

public final class NursingMenuPresenter_Factory implements dagger.internal.Factory<NursingMenuPresenter> {
  private final javax.inject.Provider<CytaNexModel2> modelProvider;
  private final javax.inject.Provider<CytaNexView> viewProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  public NursingMenuPresenter_Factory(
      javax.inject.Provider<CytaNexModel2> modelProvider,
      javax.inject.Provider<CytaNexView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static NursingMenuPresenter_Factory create(
      javax.inject.Provider<CytaNexModel2> modelProvider, javax.inject.Provider<CytaNexView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider) {
    return new NursingMenuPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * newInstance only constructs the presenter; one made here has no errorHandler until
   * injectErrorHandler is called.
   */
  public static NursingMenuPresenter newInstance(CytaNexModel2 model, CytaNexView rootView) {
    return new NursingMenuPresenter(model, rootView);
  }

  @Override
  public NursingMenuPresenter get() {
    NursingMenuPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    NursingMenuPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
