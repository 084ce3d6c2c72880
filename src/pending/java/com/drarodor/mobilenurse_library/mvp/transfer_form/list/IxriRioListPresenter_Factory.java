package com.drarodor.mobilenurse_library.mvp.transfer_form.list;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.operation.IxriRioAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ixririo.IxriRioModel;
import ixririo.IxriRioView;

/**
 * Builds the presenter in two stages: the constructor gets model and view, then the four fields
 * are injected. The injected fields are therefore still null inside the constructor.
 */
public final class IxriRioListPresenter_Factory implements rn.b_2<IxriRioListPresenter> {
  private final xn.a_2<IxriRioModel> modelProvider;

  private final xn.a_2<IxriRioView> rootViewProvider;

  private final xn.a_2<RxErrorHandler> errorHandlerProvider;

  private final xn.a_2<Application> applicationProvider;

  private final xn.a_2<List<IxriRio>> operationsProvider;

  private final xn.a_2<IxriRioAdapter> adapterProvider;

  public IxriRioListPresenter_Factory(
      xn.a_2<IxriRioModel> modelProvider,
      xn.a_2<IxriRioView> rootViewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider,
      xn.a_2<Application> applicationProvider,
      xn.a_2<List<IxriRio>> operationsProvider,
      xn.a_2<IxriRioAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.operationsProvider = operationsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Each call creates a new presenter and asks every provider again.
   */
  @Override
  public IxriRioListPresenter get() {
    IxriRioListPresenter instance = newIxriRioListPresenter(modelProvider.get(), rootViewProvider.get());
    IxriRioListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IxriRioListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    IxriRioListPresenter_MembersInjector.injectOperations(instance, operationsProvider.get());
    IxriRioListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static IxriRioListPresenter_Factory create(
      xn.a_2<IxriRioModel> modelProvider,
      xn.a_2<IxriRioView> rootViewProvider,
      xn.a_2<RxErrorHandler> errorHandlerProvider,
      xn.a_2<Application> applicationProvider,
      xn.a_2<List<IxriRio>> operationsProvider,
      xn.a_2<IxriRioAdapter> adapterProvider) {
    return new IxriRioListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, operationsProvider, adapterProvider);
  }

  /**
   * The constructor is package-private, so this factory must stay in the presenter's package.
   */
  public static IxriRioListPresenter newIxriRioListPresenter(IxriRioModel model, IxriRioView rootView) {
    return new IxriRioListPresenter(model, rootView);
  }
}
