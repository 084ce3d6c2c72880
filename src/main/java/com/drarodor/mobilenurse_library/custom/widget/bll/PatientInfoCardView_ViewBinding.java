/*
 * Connects each @BindView field of PatientInfoCardView to its view in the inflated layout, and
 * clears those fields again on unbind. ButterKnife.bind runs the constructor, which finds each id
 * under source and casts it to the field's type. unbind nulls the same twenty fields and drops the
 * target, so a second call throws.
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

public class PatientInfoCardView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. Null means the bindings are already cleared.
     */
    private PatientInfoCardView target;

    /**
     * Must be called on the UI thread, as the annotation marks.
     */
    @UiThread
    public PatientInfoCardView_ViewBinding(PatientInfoCardView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
        // from source or the view has another type. Every id here must therefore exist in the card
        // layout.
        target.mCl_patientCardLayout = Utils.findRequiredViewAsType(source, R.id.cl_patientInfoCardView_layout, "field 'mCl_patientCardLayout'", ConstraintLayout.class);
        target.mBlv_bedLabel = Utils.findRequiredViewAsType(source, R.id.blv_patientInfoCardView_bedLabel, "field 'mBlv_bedLabel'", BedLabelView.class);
        target.mTv_patientName = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_name, "field 'mTv_patientName'", TextView.class);
        target.mIv_patientSex = Utils.findRequiredViewAsType(source, R.id.iv_patientInfoCardView_sex, "field 'mIv_patientSex'", ImageView.class);
        target.mTv_patientCondition = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_condition, "field 'mTv_patientCondition'", TextView.class);
        target.mTv_isolation = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_isolation, "field 'mTv_isolation'", TextView.class);
        target.mTv_allergy = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_allergy, "field 'mTv_allergy'", TextView.class);
        target.mTv_fasting = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_fasting, "field 'mTv_fasting'", TextView.class);
        target.mTv_pressure = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_pressure, "field 'mTv_pressure'", TextView.class);
        target.mTv_fall = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_fall, "field 'mTv_fall'", TextView.class);
        target.mTv_pain = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_pain, "field 'mTv_pain'", TextView.class);
        target.mTv_vte = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_vte, "field 'mTv_vte'", TextView.class);
        target.mTv_granulocyte = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_granulocyte, "field 'mTv_granulocyte'", TextView.class);
        target.mTv_catheter = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_catheter, "field 'mTv_catheter'", TextView.class);
        target.mImg_newOrders = Utils.findRequiredViewAsType(source, R.id.img_patientInfoCardView_newOrders, "field 'mImg_newOrders'", ImageView.class);
        target.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_patientId, "field 'mTv_patientId'", TextView.class);
        target.mTv_patientAge = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_age, "field 'mTv_patientAge'", TextView.class);
        target.mTv_patientIdentity = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_identity, "field 'mTv_patientIdentity'", TextView.class);
        target.mTv_patientDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoCardView_diagnose, "field 'mTv_patientDiagnose'", TextView.class);
        // The newborn RecyclerView that initView configures right after binding.
        target.mRv_childrenInfo = Utils.findRequiredViewAsType(source, R.id.rv_childrenInfo, "field 'mRv_childrenInfo'", RecyclerView.class);
    }

    /**
     * A subclass that overrides unbind must call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        PatientInfoCardView target = this.target;
        // Guards against a second unbind, for example a second release on the card.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any repeat call trips the guard above.
        this.target = null;

        // After this the card's view fields are null, and setPatient must not run again.
        target.mCl_patientCardLayout = null;
        target.mBlv_bedLabel = null;
        target.mTv_patientName = null;
        target.mIv_patientSex = null;
        target.mTv_patientCondition = null;
        target.mTv_isolation = null;
        target.mTv_allergy = null;
        target.mTv_fasting = null;
        target.mTv_pressure = null;
        target.mTv_fall = null;
        target.mTv_pain = null;
        target.mTv_vte = null;
        target.mTv_granulocyte = null;
        target.mTv_catheter = null;
        target.mImg_newOrders = null;
        target.mTv_patientId = null;
        target.mTv_patientAge = null;
        target.mTv_patientIdentity = null;
        target.mTv_patientDiagnose = null;
        target.mRv_childrenInfo = null;
    }
}
