/*
 * Assigns the activity's package-private patients and adapter fields directly. Both must hold
 * values before initView attaches the adapter and showPatients clears and refills patients.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import app.soldevik.SelectPatientAdapter;


import java.util.List;

/**
 * SelectPatientDialogActivity MembersInjector
 */
public final class SelectPatientDialogActivity_MembersInjector {

    public static void injectPatients(SelectPatientDialogActivity instance, List<Soldevik> patients) {
        instance.patients = patients;
    }

    public static void injectAdapter(SelectPatientDialogActivity instance, SelectPatientAdapter adapter) {
        instance.adapter = adapter;
    }
}
