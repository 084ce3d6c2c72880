/*
 * Dagger factory that produces QuanoRoRegisterPresenter. get first constructs the presenter from
 * the repository and view providers. It then sets the error handler, application and personnel
 * list through QuanoRoRegisterPresenterInjector, in that order.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.register;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import java.util.List;

import app.quanoro.QuanoRoRepository;
import app.quanoro.QuanoRoView;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a QuanoRoRegisterPresenter from providers on every get(); each call makes a new
 * presenter and reads every provider afresh.
 */
public final class QuanoRoRegisterPresenterFactory
    implements Factory<QuanoRoRegisterPresenter> {
  private final Provider<QuanoRoRepository> modelProvider;

  private final Provider<QuanoRoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<QuanoRoPersonnelBean>> personnelListProvider;

  /**
   * Only stores the providers. None is called until get.
   */
  public QuanoRoRegisterPresenterFactory(Provider<QuanoRoRepository> modelProvider,
      Provider<QuanoRoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<QuanoRoPersonnelBean>> personnelListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.personnelListProvider = personnelListProvider;
  }

  /**
   * Static entry point for generated component code, equivalent to the constructor.
   */
  public static QuanoRoRegisterPresenterFactory create(
      Provider<QuanoRoRepository> modelProvider, Provider<QuanoRoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<List<QuanoRoPersonnelBean>> personnelListProvider) {
    return new QuanoRoRegisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, personnelListProvider);
  }

  /**
   * Passes only the constructor arguments. The injected fields are left for get to set.
   */
  public static QuanoRoRegisterPresenter newPresenter(QuanoRoRepository model,
      QuanoRoView view) {
    return new QuanoRoRegisterPresenter(model, view);
  }

  @Override
  public QuanoRoRegisterPresenter get() {
    QuanoRoRegisterPresenter instance = newPresenter(modelProvider.get(), viewProvider.get());
    // These fields are set after the constructor returns, so they are not yet set while the
    // presenter's constructor runs.
    QuanoRoRegisterPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuanoRoRegisterPresenterInjector.injectApplication(instance, applicationProvider.get());
    QuanoRoRegisterPresenterInjector.injectPersonnelList(instance, personnelListProvider.get());
    return instance;
  }
}
