/*
 * Sets the presenter's error handler, application, item list and adapter by writing its
 * package-visible fields directly, one static method per field; the factory calls all four right
 * after construction, and none of them checks for null.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.VitalSignsItemAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VitalSignsRecordPresenterMembersInjector {

  public static void injectErrorHandler(
      VitalSignsRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      VitalSignsRecordPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the given list reference itself, so later in-place changes are seen by every other
   * holder of it.
   */
  public static void injectItems(
      VitalSignsRecordPresenter instance,
      List<VitalSignsViewItem> vitalSignsItems) {
    instance.vitalSignsItems = vitalSignsItems;
  }

  public static void injectAdapter(
      VitalSignsRecordPresenter instance, VitalSignsItemAdapter itemAdapter) {
    instance.itemAdapter = itemAdapter;
  }
}
