/*
 * Connects CriticalValueActivity's view fields to the views of its layout, and releases them
 * again. The constructor first lets the base class bind its own views, then looks up each id in
 * source and assigns the view to the matching field. Each lookup requires the view to exist with
 * the given type, and the quoted field name identifies the field in the failure message. unbind
 * reverses the steps: it drops the target, nulls every field and then releases the base class
 * bindings.
 */
package com.drarodor.mobilenurse_library.mvp.critical_value;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class CriticalValueActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Kept so unbind can reach the fields. A null value marks the bindings as already cleared.
     */
    private CriticalValueActivity target;

    @UiThread
    public CriticalValueActivity_ViewBinding(CriticalValueActivity target, View source) {
        // Base class views are bound before this class's fields.
        super(target, source);

        this.target = target;

        // The id constants here match the R2 ids in the activity's BindView annotations, field by
        // field.
        target.mTv_patient = Utils.findRequiredViewAsType(source, R.id.tv_criticalValue_patient, "field 'mTv_patient'", TextView.class);
        target.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_criticalValue_patientId, "field 'mTv_patientId'", TextView.class);
        target.mTv_sex = Utils.findRequiredViewAsType(source, R.id.tv_criticalValue_sex, "field 'mTv_sex'", TextView.class);
        target.mTv_age = Utils.findRequiredViewAsType(source, R.id.tv_criticalValue_age, "field 'mTv_age'", TextView.class);
        target.mTv_diagnose = Utils.findRequiredViewAsType(source, R.id.tv_criticalValue_diagnose, "field 'mTv_diagnose'", TextView.class);
        target.mImg_status = Utils.findRequiredViewAsType(source, R.id.image_criticalValue_status, "field 'mImg_status'", ImageView.class);
        target.mTv_sendDateTime = Utils.findRequiredViewAsType(source, R.id.tv_criticalValue_sendDateTime, "field 'mTv_sendDateTime'", TextView.class);
        target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_criticalValue_content, "field 'mTv_content'", TextView.class);

        target.mLl_sendDoctor = Utils.findRequiredViewAsType(source, R.id.ll_sendDoctor, "field 'mLl_sendDoctor'", LinearLayout.class);
        target.mTv_sendDoctor = Utils.findRequiredViewAsType(source, R.id.tv_criticalValue_sendDoctor, "field 'mTv_sendDoctor'", TextView.class);
        target.mLl_sendDoctorPhone = Utils.findRequiredViewAsType(source, R.id.ll_sendDoctorPhone, "field 'mLl_sendDoctorPhone'", LinearLayout.class);
        target.mTv_sendDoctorPhone = Utils.findRequiredViewAsType(source, R.id.tv_criticalValue_sendDoctorPhone, "field 'mTv_sendDoctorPhone'", TextView.class);

        target.mLl_confirmInfo = Utils.findRequiredViewAsType(source, R.id.ll_confirmInfo, "field 'mLl_confirmInfo'", LinearLayout.class);
        target.mTv_confirmInfo = Utils.findRequiredViewAsType(source, R.id.tv_criticalValue_confirmInfo, "field 'mTv_confirmInfo'", TextView.class);

        target.mBtn_sure = Utils.findRequiredViewAsType(source, R.id.btn_criticalValue_sure, "field 'mBtn_sure'", Button.class);
    }

    @Override
    public void unbind() {
        CriticalValueActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so any later unbind call fails at the
        // check above.
        this.target = null;

        target.mTv_patient = null;
        target.mTv_patientId = null;
        target.mTv_sex = null;
        target.mTv_age = null;
        target.mTv_diagnose = null;
        target.mImg_status = null;
        target.mTv_sendDateTime = null;
        target.mTv_content = null;

        target.mLl_sendDoctor = null;
        target.mTv_sendDoctor = null;
        target.mLl_sendDoctorPhone = null;
        target.mTv_sendDoctorPhone = null;

        target.mLl_confirmInfo = null;
        target.mTv_confirmInfo = null;

        target.mBtn_sure = null;

        // Base class bindings are released only after this class's fields are nulled.
        super.unbind();
    }
}
