package com.drarodor.mobilenurse_library.mvp.drug_put_verify;

import android.app.Application;

import dordazo.DordaZoVerifyModelContract;
import dordazo.DordaZoVerifyView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from the model and view, then injects the error handler and application,
 * because the presenter takes only the model and view in its constructor.
 */
public final class DordaZoAndCheckPresenter_Factory implements rn.b_2<DordaZoAndCheckPresenter> {
  private final xn.a_2<DordaZoVerifyModelContract> modelProvider;

  private final xn.a_2<DordaZoVerifyView> rootViewProvider;

  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  private final xn.a_2<Application> applicationProvider;

  public DordaZoAndCheckPresenter_Factory(xn.a_2<DordaZoVerifyModelContract> modelProvider,
      xn.a_2<DordaZoVerifyView> rootViewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider,
      xn.a_2<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DordaZoAndCheckPresenter get() {
    // Every get() call builds a fresh presenter and calls each provider again.
    DordaZoAndCheckPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection has to finish before the instance is returned, since the presenter's methods read
    // these fields.
    DordaZoAndCheckPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DordaZoAndCheckPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DordaZoAndCheckPresenter_Factory create(
      xn.a_2<DordaZoVerifyModelContract> modelProvider,
      xn.a_2<DordaZoVerifyView> rootViewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider,
      xn.a_2<Application> applicationProvider) {
    return new DordaZoAndCheckPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
  }

  public static DordaZoAndCheckPresenter newInstance(DordaZoVerifyModelContract model,
      DordaZoVerifyView rootView) {
    return new DordaZoAndCheckPresenter(model, rootView);
  }
}
