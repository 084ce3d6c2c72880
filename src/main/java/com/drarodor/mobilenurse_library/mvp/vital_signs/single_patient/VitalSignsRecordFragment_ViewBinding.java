/*
 * Connects seven views of the record fragment's layout to its fields and clears them again on
 * unbind: the list, the record time, the fixed time point, the history image, the refresh layout,
 * the save button and the patient card. Unlike the edit activity's binding it has no parent
 * binding, so it implements Unbinder directly.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VitalSignsRecordFragment_ViewBinding implements Unbinder {

    private VitalSignsRecordFragment target;

    @UiThread
    public VitalSignsRecordFragment_ViewBinding(VitalSignsRecordFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the inflated layout or holds another view
        // type, so binding fails as a whole rather than leaving a field null.
        target.mRv_VitalSignsList = Utils.findRequiredViewAsType(source, R.id.rv_vitalSigns_vitalSignsList, "field 'mRv_VitalSignsList'", RecyclerView.class);
        target.mTv_recordDateTime = Utils.findRequiredViewAsType(source, R.id.tv_vitalSigns_recordDateTime, "field 'mTv_recordDateTime'", TextView.class);
        target.mTv_fixedTimePoint = Utils.findRequiredViewAsType(source, R.id.tv_vitalSigns_fixedTimePoint, "field 'mTv_fixedTimePoint'", TextView.class);
        // Despite its name, mTv_history is looked up as an ImageView, so the fragment field must
        // have a type that accepts one.
        target.mTv_history = Utils.findRequiredViewAsType(source, R.id.tv_vitalSigns_history, "field 'mTv_history'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_vitalSigns_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTv_save = Utils.findRequiredViewAsType(source, R.id.tv_vitalSigns_save, "field 'mTv_save'", TextView.class);
        target.mPatientInfoSimpleCardView = Utils.findRequiredViewAsType(source, R.id.pcv_vitalSigns_patientInfo, "field 'mPatientInfoSimpleCardView'", PatientInfoSimpleCardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VitalSignsRecordFragment target = this.target;
        // A second unbind throws, because target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv_VitalSignsList = null;
        target.mTv_recordDateTime = null;
        target.mTv_fixedTimePoint = null;
        target.mTv_history = null;
        target.mRefreshLayout = null;
        target.mTv_save = null;
        target.mPatientInfoSimpleCardView = null;
    }
}
