/*
 * Builds IxriRioListPresenter for a Dagger component. get() creates the presenter from the model
 * and view providers, then sets its four @Inject fields from their own providers. Each call to
 * get() asks every provider again.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.operation.IxriRioAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ixririo.IxriRioModel;
import ixririo.IxriRioView;

public final class IxriRioListPresenter_Factory implements dagger.internal.Factory<IxriRioListPresenter> {
  private final javax.inject.Provider<IxriRioModel> modelProvider;

  private final javax.inject.Provider<IxriRioView> rootViewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<List<IxriRio>> operationsProvider;

  private final javax.inject.Provider<IxriRioAdapter> adapterProvider;

  public IxriRioListPresenter_Factory(
      javax.inject.Provider<IxriRioModel> modelProvider,
      javax.inject.Provider<IxriRioView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<IxriRio>> operationsProvider,
      javax.inject.Provider<IxriRioAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.operationsProvider = operationsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IxriRioListPresenter get() {
    // Construction comes first and field injection second. So neither the constructor nor
    // BasePresenter's constructor can see errorHandler, application, operations or adapter.
    IxriRioListPresenter instance = newIxriRioListPresenter(modelProvider.get(), rootViewProvider.get());
    IxriRioListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IxriRioListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    IxriRioListPresenter_MembersInjector.injectOperations(instance, operationsProvider.get());
    IxriRioListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static entry point, the same as calling the constructor with the same six providers.
   */
  public static IxriRioListPresenter_Factory create(
      javax.inject.Provider<IxriRioModel> modelProvider,
      javax.inject.Provider<IxriRioView> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<IxriRio>> operationsProvider,
      javax.inject.Provider<IxriRioAdapter> adapterProvider) {
    return new IxriRioListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, operationsProvider, adapterProvider);
  }

  /**
   * Needed because the presenter's constructor is package-private, and this class lives in the
   * same package.
   */
  public static IxriRioListPresenter newIxriRioListPresenter(IxriRioModel model, IxriRioView rootView) {
    return new IxriRioListPresenter(model, rootView);
  }
}
