/*
 * Binds the patient home page's views into the activity's fields after the single-patient base
 * binding has bound the frame's own views, and releases them again in unbind. Each lookup is
 * required, so a layout lacking one of these ids or holding a view of another type fails as soon
 * as the activity binds.
 */
package com.drarodor.mobilenurse_library.mvp.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;

/**
 * ButterKnife binding of the patient home page's views (the @BindView fields of
 * PatientHomePageActivity), on top of the single-patient frame's binding.
 */
public class PatientHomePageActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    private PatientHomePageActivity target;

    @UiThread
    public PatientHomePageActivity_ViewBinding(PatientHomePageActivity target, View source) {
        // The base binding runs first, so the inherited frame views exist before this page's
        // fields are set.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has the wrong type.
        target.mIv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIv_portrait'", ImageView.class);
        // mTv_diagnose is bound to the tv_function_info view, not to a view with a matching id
        // name.
        target.mTv_diagnose = Utils.findRequiredViewAsType(source, R.id.tv_function_info, "field 'mTv_diagnose'", TextView.class);
        target.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_patient_id, "field 'mTv_patientId'", TextView.class);
        target.mTv_indications = Utils.findRequiredViewAsType(source, R.id.tv_indications, "field 'mTv_indications'", TextView.class);
        target.mTv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTv_sex'", TextView.class);
        target.mTv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTv_age'", TextView.class);
        target.mTv_hospitalDays = Utils.findRequiredViewAsType(source, R.id.tv_hospitalDays, "field 'mTv_hospitalDays'", TextView.class);
        target.mTv_chargeType = Utils.findRequiredViewAsType(source, R.id.tv_chargeType, "field 'mTv_chargeType'", TextView.class);
        target.mRv_nursingTag = Utils.findRequiredViewAsType(source, R.id.rv_nursingTag, "field 'mRv_nursingTag'", RecyclerView.class);
        target.mRv_common = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRv_common'", RecyclerView.class);
        target.mRv_report = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'mRv_report'", RecyclerView.class);
        target.mLl_pda = Utils.findRequiredViewAsType(source, R.id.ll_pda, "field 'mLl_pda'", LinearLayout.class);
        target.mRv_pda = Utils.findRequiredViewAsType(source, R.id.rv_pda, "field 'mRv_pda'", RecyclerView.class);
        target.mRv_patientInfo = Utils.findRequiredViewAsType(source, R.id.rv_patientInfo, "field 'mRv_patientInfo'", RecyclerView.class);
        // patientIdHint is bound to tv_patientIdHint, the label next to the patient id text.
        target.patientIdHint = Utils.findRequiredViewAsType(source, R.id.tv_patientIdHint, "field 'patientIdHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatientHomePageActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before its fields are nulled, so a repeated call hits the check
        // above.
        this.target = null;
        target.mIv_portrait = null;
        target.mTv_diagnose = null;
        target.mTv_patientId = null;
        target.mTv_indications = null;
        target.mTv_sex = null;
        target.mTv_age = null;
        target.mTv_hospitalDays = null;
        target.mTv_chargeType = null;
        target.mRv_nursingTag = null;
        target.mRv_common = null;
        target.mRv_report = null;
        target.mLl_pda = null;
        target.mRv_pda = null;
        target.mRv_patientInfo = null;
        target.patientIdHint = null;
        // The base binding is released last, after this page's own fields.
        super.unbind();
    }
}
