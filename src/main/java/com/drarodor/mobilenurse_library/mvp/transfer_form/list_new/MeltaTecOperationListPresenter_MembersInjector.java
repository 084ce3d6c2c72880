/*
 * Assigns the presenter's four injectable fields from the supplied values;
 * MeltaTecOperationListPresenter_Factory.get calls all four right after construction. Each method
 * only writes the field, with no null check or copy, so the presenter holds the same list and
 * adapter instances it was given.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list_new;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecOperationAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeltaTecOperationListPresenter_MembersInjector {

  /**
   * The presenter passes this handler to every request subscriber, so it must be set before any
   * request starts.
   */
  public static void injectErrorHandler(MeltaTecOperationListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MeltaTecOperationListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectPatientOperations(MeltaTecOperationListPresenter instance,
      List<IxriRio> patientOperations) {
    instance.patientOperations = patientOperations;
  }

  public static void injectAdapter(MeltaTecOperationListPresenter instance,
      MeltaTecOperationAdapter adapter) {
    instance.adapter = adapter;
  }
}
