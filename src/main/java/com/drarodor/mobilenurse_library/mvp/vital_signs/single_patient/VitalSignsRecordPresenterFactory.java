/*
 * Builds VitalSignsRecordPresenter instances in Dagger's Factory form: the constructor stores six
 * providers, and get() constructs a presenter from the model and view, then fills its application,
 * error handler, item list and adapter fields through VitalSignsRecordPresenterMembersInjector.
 * Each get() call yields a new presenter and calls each provider once.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.VitalSignsItemAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.vital_signs.VitalSignsModel;
import app.vital_signs.VitalSignsView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VitalSignsRecordPresenterFactory implements Factory<VitalSignsRecordPresenter> {
  private final Provider<VitalSignsModel> modelProvider;

  private final Provider<VitalSignsView> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the list object assigned to the presenter's vitalSignsItems field, which
   * loadVitalSigns later refills in place.
   */
  private final Provider<List<VitalSignsViewItem>> itemsProvider;

  private final Provider<VitalSignsItemAdapter> adapterProvider;

  public VitalSignsRecordPresenterFactory(
      Provider<VitalSignsModel> modelProvider,
      Provider<VitalSignsView> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<VitalSignsViewItem>> itemsProvider,
      Provider<VitalSignsItemAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.itemsProvider = itemsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public VitalSignsRecordPresenter get() {
    VitalSignsRecordPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction because the presenter's methods read these fields; a
    // presenter made by newInstance alone has all four left null.
    VitalSignsRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VitalSignsRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VitalSignsRecordPresenterMembersInjector.injectItems(instance, itemsProvider.get());
    VitalSignsRecordPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it only stores the providers and resolves none of them.
   */
  public static VitalSignsRecordPresenterFactory create(
      Provider<VitalSignsModel> modelProvider,
      Provider<VitalSignsView> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<VitalSignsViewItem>> itemsProvider,
      Provider<VitalSignsItemAdapter> adapterProvider) {
    return new VitalSignsRecordPresenterFactory(
        modelProvider, rootViewProvider, applicationProvider, errorHandlerProvider, itemsProvider, adapterProvider);
  }

  /**
   * Runs the package-private constructor only, without any field injection.
   */
  public static VitalSignsRecordPresenter newInstance(
      VitalSignsModel model, VitalSignsView rootView) {
    return new VitalSignsRecordPresenter(model, rootView);
  }
}
