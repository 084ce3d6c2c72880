/*
 * Binds the six @BindView fields of PatientInfoSimpleCardView to views in source and nulls them
 * again on unbind. A second unbind throws IllegalStateException, because target is already
 * cleared.
 */
package com.drarodor.mobilenurse_library.custom.widget.bll;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class PatientInfoSimpleCardView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what the guard in unbind tests.
     */
    private PatientInfoSimpleCardView target;

    @UiThread
    public PatientInfoSimpleCardView_ViewBinding(PatientInfoSimpleCardView target, View source) {
        this.target = target;

        // Each id must exist in the simple card layout with the matching view type, or binding
        // fails with an error naming the quoted field.
        target.mCl_patientCardLayout = Utils.findRequiredViewAsType(source, R.id.cl_patientInfoCardView_layout, "field 'mCl_patientCardLayout'", ConstraintLayout.class);
        target.mBlv_bedLabel = Utils.findRequiredViewAsType(source, R.id.blv_patientInfoCardView_bedLabel, "field 'mBlv_bedLabel'", BedLabelView.class);
        target.mTv_patientName = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_name, "field 'mTv_patientName'", TextView.class);
        target.mIv_patientSex = Utils.findRequiredViewAsType(source, R.id.iv_patientInfoCardView_sex, "field 'mIv_patientSex'", ImageView.class);
        target.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_patientId, "field 'mTv_patientId'", TextView.class);
        target.mRv_childrenInfo = Utils.findRequiredViewAsType(source, R.id.rv_childrenInfo, "field 'mRv_childrenInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatientInfoSimpleCardView target = this.target;
        // Trips if release runs a second time on the same card.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the card's view fields are null, and setPatient must not run again.
        target.mCl_patientCardLayout = null;
        target.mBlv_bedLabel = null;
        target.mTv_patientName = null;
        target.mIv_patientSex = null;
        target.mTv_patientId = null;
        target.mRv_childrenInfo = null;
    }
}
