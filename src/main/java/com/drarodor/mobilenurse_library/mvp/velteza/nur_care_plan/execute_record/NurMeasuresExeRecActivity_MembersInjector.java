/*
 * Static setters that assign the adapter and the care plan list into an activity's package-visible
 * fields; a repeated call simply overwrites the earlier value.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import java.util.List;

import nursing.careplan.ui.MeasureRecordAdapter;

public final class NurMeasuresExeRecActivity_MembersInjector {
  public static void injectCarePlanAdapter(NurMeasuresExeRecActivity instance,
      MeasureRecordAdapter carePlanAdapter) {
    instance.carePlanAdapter = carePlanAdapter;
  }

  public static void injectCarePlanList(NurMeasuresExeRecActivity instance,
      List<NursingCarePlanEntity> carePlanList) {
    instance.nursingCarePlanList = carePlanList;
  }
}
