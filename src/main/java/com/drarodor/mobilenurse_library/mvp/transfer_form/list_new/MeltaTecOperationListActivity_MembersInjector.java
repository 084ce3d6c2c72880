/*
 * Assigns the activity's operations list and adapter fields straight from the supplied values, so
 * an injector can fill them after the activity exists; neither method checks for null.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list_new;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecOperationAdapter;

import java.util.List;

public final class MeltaTecOperationListActivity_MembersInjector {

  public static void injectPatientOperations(MeltaTecOperationListActivity instance,
      List<IxriRio> patientOperations) {
    instance.operations = patientOperations;
  }

  public static void injectAdapter(MeltaTecOperationListActivity instance,
      MeltaTecOperationAdapter adapter) {
    instance.adapter = adapter;
  }
}
