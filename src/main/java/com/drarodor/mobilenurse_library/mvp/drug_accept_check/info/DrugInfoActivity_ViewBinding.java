/*
 * Finds the activity's four views by id and stores them in its fields; unbind reverses this once
 * and then delegates to the base binding.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientBasicInfoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrugInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private DrugInfoActivity target;

    @UiThread
    public DrugInfoActivity_ViewBinding(DrugInfoActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup fails with an exception if the id is absent or the view has a different
        // type, so a missing view is caught at bind time rather than later.
        target.mPatientBasicInfoView = Utils.findRequiredViewAsType(source, R.id.pbiv_drugInfo_patientBasicInfo, "field 'mPatientBasicInfoView'", PatientBasicInfoView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_drugInfo_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_drugInfo, "field 'mRecyclerView'", RecyclerView.class);
        target.mTv_verify = Utils.findRequiredViewAsType(source, R.id.tv_drugInfo_verify, "field 'mTv_verify'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before releasing the fields makes any second unbind throw
        // IllegalStateException.
        DrugInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPatientBasicInfoView = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTv_verify = null;

        // The base binding is unbound after this class's own fields are cleared.
        super.unbind();
    }
}
