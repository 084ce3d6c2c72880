/*
 * Looks up each of the seven views the glucose screen uses by resource id and stores it in the
 * matching activity field, after the parent binding has bound its own views. unbind reverses this:
 * it nulls those fields and then lets the parent clear its own. A second call to unbind throws,
 * because target is already null by then.
 */
package com.drarodor.mobilenurse_library.mvp.blood_glucose_assess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BloodGlucoseAssessActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    private BloodGlucoseAssessActivity target;

    @UiThread
    public BloodGlucoseAssessActivity_ViewBinding(BloodGlucoseAssessActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when a view is missing or has another type, and the quoted
        // field name appears in that failure's message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.picv_blood_glucose_access_patientCard, "field 'mPatientCard'", PatientInfoCardView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_blood_glucose_access, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_blood_glucose_access_add, "field 'mTvAdd'", TextView.class);
        target.mIvChart = Utils.findRequiredViewAsType(source, R.id.img_blood_glucose_chart, "field 'mIvChart'", ImageView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        BloodGlucoseAssessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mPatientCard = null;
        target.mTvDate = null;
        target.mRecyclerView = null;
        target.mTvAdd = null;
        target.mIvChart = null;
        target.mTvEmpty = null;

        // The parent's unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
