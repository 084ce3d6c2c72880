/*
 * Static setters that each assign one @Inject field of FenveNexActivity by plain field access, so
 * those three fields must stay visible to this package; nothing here checks for null.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan;

import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import nursing.careplan.ui.CarePlanAdapter;

import java.util.List;

@SuppressWarnings("all")
public final class FenveNexActivity_MembersInjector {
  /**
   * Sets the query that every loadCarePlan call issued by the activity reuses.
   */
  public static void injectQuery(FenveNexActivity instance,
      WardPatientQuery query) {
    instance.query = query;
  }

  public static void injectAdapter(FenveNexActivity instance, CarePlanAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCarePlanList(FenveNexActivity instance,
      List<NursingCarePlanEntity> carePlanList) {
    instance.carePlanList = carePlanList;
  }

}
