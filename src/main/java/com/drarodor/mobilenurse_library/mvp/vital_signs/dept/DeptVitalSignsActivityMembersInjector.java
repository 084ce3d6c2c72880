/*
 * Assigns collaborators straight into package-visible fields of DeptVitalSignsActivity, one static
 * method per field; each call needs an already constructed activity and overwrites whatever the
 * field held.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.dept;

import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.DeptVitalSignsItemAdapter;


import java.util.List;

public final class DeptVitalSignsActivityMembersInjector {
    public DeptVitalSignsActivityMembersInjector() {
    }

    /**
     * The adapter is stored in the field named patientAdapter, not in a field named after the
     * parameter.
     */
    public static void injectSelectorAdapter(DeptVitalSignsActivity instance, HorizontalSelectorAdapter selectorAdapter) {
        instance.patientAdapter = selectorAdapter;
    }

    /**
     * The list reference itself is stored, so later changes made through either reference are
     * visible to both.
     */
    public static void injectPatientVitalSignsList(DeptVitalSignsActivity instance, List<PatientVitalSigns> patientVitalSignsList) {
        instance.patientList = patientVitalSignsList;
    }

    public static void injectItemAdapter(DeptVitalSignsActivity instance, DeptVitalSignsItemAdapter vitalSignsItemAdapter) {
        instance.vitalSignsItemAdapter = vitalSignsItemAdapter;
    }

    public static void injectViewItemList(DeptVitalSignsActivity instance, List<VitalSignsViewItem> viewItems) {
        instance.vitalSignsViewList = viewItems;
    }
}
