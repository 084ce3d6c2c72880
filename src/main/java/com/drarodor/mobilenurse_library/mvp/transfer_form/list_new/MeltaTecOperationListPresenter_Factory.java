/*
 * Builds MeltaTecOperationListPresenter from six providers, in a Dagger Factory. The model and
 * view go to the constructor, and the other four values are then set through
 * MeltaTecOperationListPresenter_MembersInjector. Each get() returns a new presenter and pulls
 * each provider once.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list_new;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecOperationAdapter;

import java.util.List;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import transfer_operation.MeltaTecOperationModelContract;
import transfer_operation.MeltaTecOperationView;

public final class MeltaTecOperationListPresenter_Factory
    implements Factory<MeltaTecOperationListPresenter> {
  private final Provider<MeltaTecOperationModelContract> modelProvider;

  private final Provider<MeltaTecOperationView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<IxriRio>> patientOperationsProvider;

  private final Provider<MeltaTecOperationAdapter> adapterProvider;

  public MeltaTecOperationListPresenter_Factory(
      Provider<MeltaTecOperationModelContract> modelProvider,
      Provider<MeltaTecOperationView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<IxriRio>> patientOperationsProvider,
      Provider<MeltaTecOperationAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.patientOperationsProvider = patientOperationsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MeltaTecOperationListPresenter get() {
    // Only the model and view are constructor arguments; the error handler, application, list and
    // adapter are set by the injections that follow.
    MeltaTecOperationListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Injection happens before get returns, so callers never see a presenter without its error
    // handler.
    MeltaTecOperationListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MeltaTecOperationListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MeltaTecOperationListPresenter_MembersInjector.injectPatientOperations(instance, patientOperationsProvider.get());
    MeltaTecOperationListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static factory that only wraps the providers; no provider is read until get is called.
   */
  public static MeltaTecOperationListPresenter_Factory create(
      Provider<MeltaTecOperationModelContract> modelProvider,
      Provider<MeltaTecOperationView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<IxriRio>> patientOperationsProvider,
      Provider<MeltaTecOperationAdapter> adapterProvider) {
    return new MeltaTecOperationListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, patientOperationsProvider, adapterProvider);
  }

  /**
   * Builds a presenter without injecting its fields, so the caller must set them or the
   * subscribers will get a null error handler.
   */
  public static MeltaTecOperationListPresenter newInstance(
      MeltaTecOperationModelContract model, MeltaTecOperationView rootView) {
    return new MeltaTecOperationListPresenter(model, rootView);
  }
}
