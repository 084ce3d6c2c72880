package com.drarodor.mobilenurse_library.mvp.assess.menu;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import nursing.CytaNexModel2;
import nursing.CytaNexView;

/**
 * Builds the presenter from the model and view providers, then sets the error handler after
 * construction.
 */
public final class NursingMenuPresenter_Factory implements rn.b_2<NursingMenuPresenter> {
  private final xn.a_2<CytaNexModel2> modelProvider;
  private final xn.a_2<CytaNexView> viewProvider;
  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  public NursingMenuPresenter_Factory(
      xn.a_2<CytaNexModel2> modelProvider,
      xn.a_2<CytaNexView> viewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static NursingMenuPresenter_Factory create(
      xn.a_2<CytaNexModel2> modelProvider, xn.a_2<CytaNexView> viewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider) {
    return new NursingMenuPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static NursingMenuPresenter newInstance(CytaNexModel2 model, CytaNexView rootView) {
    return new NursingMenuPresenter(model, rootView);
  }

  @Override
  public NursingMenuPresenter get() {
    NursingMenuPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // errorHandler is set only here, after the constructor, so the presenter must not subscribe
    // during construction.
    NursingMenuPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
