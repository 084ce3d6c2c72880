/*
 * Writes six collaborators into package-visible fields of DeptVitalSignsPresenter, one static
 * setter per field; the factory calls them right after construction.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.dept;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.DeptVitalSignsItemAdapter;


import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeptVitalSignsPresenterMembersInjector {
    public DeptVitalSignsPresenterMembersInjector() {
    }

    /**
     * Every ErrorHandleSubscriber that the presenter creates is built with this handler.
     */
    public static void injectErrorHandler(DeptVitalSignsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DeptVitalSignsPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The list reference is stored, not copied, so refreshItemValues changes the same item objects
     * that the supplier of the list holds.
     */
    public static void injectViewItemList(DeptVitalSignsPresenter instance, List<VitalSignsViewItem> viewItems) {
        instance.viewItems = viewItems;
    }

    public static void injectItemAdapter(DeptVitalSignsPresenter instance, DeptVitalSignsItemAdapter vitalSignsItemAdapter) {
        instance.vitalSignsItemAdapter = vitalSignsItemAdapter;
    }

    /**
     * The same reference rule applies here: saveVitalSigns and getCheckedPatientVitalSigns read
     * whatever state this shared list has when they run.
     */
    public static void injectPatientVitalSignsList(DeptVitalSignsPresenter instance, List<PatientVitalSigns> patientVitalSignsList) {
        instance.patientVitalSignsList = patientVitalSignsList;
    }

    public static void injectSelectorAdapter(DeptVitalSignsPresenter instance, HorizontalSelectorAdapter horizontalSelectorAdapter) {
        instance.horizontalSelectorAdapter = horizontalSelectorAdapter;
    }
}
