/*
 * Writes the measures adapter and its item list straight into ImportNurRecDialogActivity's
 * package-visible fields; initData uses both, so they must be set before it runs.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;

import java.util.List;

@SuppressWarnings("ALL")
public final class ImportNurRecDialogActivityMembersInjector {

    public static void injectAdapter(ImportNurRecDialogActivity instance, MultipleChoiceTextAdapter<NursingMeasuresEntity> adapter) {
        instance.adapter = adapter;
    }

    public static void injectNursingMeasuresList(ImportNurRecDialogActivity instance, List<NursingMeasuresEntity> nursingMeasuresList) {
        instance.nursingMeasuresList = nursingMeasuresList;
    }
}
