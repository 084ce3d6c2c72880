/*
 * Assigns the activity's measures list and adapter from outside the class; the adapter must be set
 * before initData attaches it to the list view.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.measures;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;

import java.util.List;

public final class NursingMeasuresDialogActivityInjector {
  public static void injectMeasures(NursingMeasuresDialogActivity instance,
      List<NursingMeasuresEntity> measures) {
    // This list object is the one showNursingMeasures refills in place.
    instance.measures = measures;
  }

  public static void injectAdapter(NursingMeasuresDialogActivity instance,
      MultipleChoiceTextAdapter<NursingMeasuresEntity> adapter) {
    instance.adapter = adapter;
  }
}
