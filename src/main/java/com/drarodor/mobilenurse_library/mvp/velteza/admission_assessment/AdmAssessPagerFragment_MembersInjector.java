/*
 * Static setters that write a NurAssessType list and a NurAssessTypeAdapter straight into
 * package-visible fields of an AdmAssessPagerFragment, with no null check, so whatever is passed
 * in replaces the current value.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;

import java.util.List;

import nursing.careplan.ui.NurAssessTypeAdapter;

public final class AdmAssessPagerFragment_MembersInjector {

    public static void injectAssessTypes(AdmAssessPagerFragment instance, List<NurAssessType> data) {
        instance.nurAssessTypes = data;
    }

    public static void injectAssessFilter(AdmAssessPagerFragment instance, NurAssessTypeAdapter adapter) {
        instance.adapter = adapter;
    }
}
