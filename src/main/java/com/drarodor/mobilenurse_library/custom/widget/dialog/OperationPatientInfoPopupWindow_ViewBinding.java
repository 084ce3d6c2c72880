/*
 * Fills the patient popup's single card-view field from the inflated content, and clears it on
 * unbind.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import com.drarodor.mobilenurse_library.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

public class OperationPatientInfoPopupWindow_ViewBinding implements Unbinder {
    private OperationPatientInfoPopupWindow target;

    @UiThread
    public OperationPatientInfoPopupWindow_ViewBinding(OperationPatientInfoPopupWindow target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a PatientInfoCardView.
        target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.picv_operation_patient_patientInfoCard, "field 'mPatientCard'", PatientInfoCardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperationPatientInfoPopupWindow target = this.target;
        // A repeat unbind throws here, because target was already set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPatientCard = null;
    }
}
