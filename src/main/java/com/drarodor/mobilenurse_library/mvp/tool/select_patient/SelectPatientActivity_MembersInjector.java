/*
 * Assigns injected collaborators directly into the activity's package-private fields, one static
 * method per field. injectMembers itself assigns nothing, so these static methods are the only
 * code here that fills the fields.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient;

import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import com.drarodor.framework.common.commonbusiness.dict.PatientConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientSelectorAdapter;

import java.util.List;

import dagger.MembersInjector;

public final class SelectPatientActivity_MembersInjector implements MembersInjector<SelectPatientActivity> {
  @Override
  public void injectMembers(SelectPatientActivity instance) {

  }

  public static void injectNursingClasses(SelectPatientActivity instance, List<NursingClassDict> nursingClasses) {
    instance.nursingClasses = nursingClasses;
  }

  public static void injectPatientConditions(SelectPatientActivity instance, List<PatientConditionDict> patientConditions) {
    instance.patientConditions = patientConditions;
  }

  public static void injectSickbeds(SelectPatientActivity instance, List<Soldevik> sickbeds) {
    instance.sickbeds = sickbeds;
  }

  public static void injectAdapter(SelectPatientActivity instance, PatientSelectorAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Filters write to this query while the presenter fetches with its own query field, so filters
   * take effect only when both receive the same instance.
   */
  public static void injectQuery(SelectPatientActivity instance, DalroRenQuery query) {
    instance.query = query;
  }
}
