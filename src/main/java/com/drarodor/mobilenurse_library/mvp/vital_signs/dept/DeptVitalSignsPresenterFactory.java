/*
 * Builds a DeptVitalSignsPresenter for Dagger. The constructor takes its arguments from two
 * providers, and six more providers feed field injection through
 * DeptVitalSignsPresenterMembersInjector. Each get() constructs a new presenter and asks every
 * provider again, so whether collaborators are shared depends on how those providers are scoped.
 * The presenter is returned only after all six injections, because its fields are null until then.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.dept;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.DeptVitalSignsItemAdapter;

import app.vitalsigns2.DeptVitalSignsView;
import app.vitalsigns2.VitalSignsDataModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeptVitalSignsPresenterFactory implements Factory<DeptVitalSignsPresenter> {
  private final Provider<VitalSignsDataModel> modelProvider;

  private final Provider<DeptVitalSignsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<VitalSignsViewItem>> viewItemsProvider;

  private final Provider<DeptVitalSignsItemAdapter> itemAdapterProvider;

  private final Provider<List<PatientVitalSigns>> patientListProvider;

  private final Provider<HorizontalSelectorAdapter> selectorAdapterProvider;

  /**
   * Only stores the eight providers; none of them is asked for a value until get().
   */
  public DeptVitalSignsPresenterFactory(Provider<VitalSignsDataModel> modelProvider,
      Provider<DeptVitalSignsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<List<VitalSignsViewItem>> viewItemsProvider, Provider<DeptVitalSignsItemAdapter> itemAdapterProvider, Provider<List<PatientVitalSigns>> patientListProvider, Provider<HorizontalSelectorAdapter> selectorAdapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.viewItemsProvider = viewItemsProvider;
    this.itemAdapterProvider = itemAdapterProvider;
    this.patientListProvider = patientListProvider;
    this.selectorAdapterProvider = selectorAdapterProvider;
  }

  @Override
  public DeptVitalSignsPresenter get() {
    // The model and view go through the constructor, which passes them to BasePresenter; the other
    // collaborators are package fields set afterwards.
    DeptVitalSignsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each injector call sets one independent field, so their order does not change the resulting
    // presenter.
    DeptVitalSignsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeptVitalSignsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DeptVitalSignsPresenterMembersInjector.injectViewItemList(instance, viewItemsProvider.get());
    DeptVitalSignsPresenterMembersInjector.injectItemAdapter(instance, itemAdapterProvider.get());
    DeptVitalSignsPresenterMembersInjector.injectPatientVitalSignsList(instance, patientListProvider.get());
    DeptVitalSignsPresenterMembersInjector.injectSelectorAdapter(instance, selectorAdapterProvider.get());
    // Returned fully populated, so getCheckedPatientVitalSigns, saveVitalSigns and
    // refreshItemValues can read their lists and adapter.
    return instance;
  }

  /**
   * Static entry point that calls the constructor with the same eight providers in the same order.
   */
  public static DeptVitalSignsPresenterFactory create(Provider<VitalSignsDataModel> modelProvider,
      Provider<DeptVitalSignsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<List<VitalSignsViewItem>> viewItemsProvider, Provider<DeptVitalSignsItemAdapter> itemAdapterProvider, Provider<List<PatientVitalSigns>> patientListProvider, Provider<HorizontalSelectorAdapter> selectorAdapterProvider) {
    return new DeptVitalSignsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, viewItemsProvider, itemAdapterProvider, patientListProvider, selectorAdapterProvider);
  }

  /**
   * Builds a presenter with no fields injected; code that uses it directly must set the six fields
   * itself, or the methods that read lists and adapters will see null.
   */
  public static DeptVitalSignsPresenter newInstance(VitalSignsDataModel model, DeptVitalSignsView rootView) {
    return new DeptVitalSignsPresenter(model, rootView);
  }
}
