/*
 * Connects SpecimenExecuteActivity's nine bound views to the inflated layout and releases them
 * again. The constructor lets the base binding bind its own views first, then looks up each view
 * by id and stores it in the matching activity field. unbind clears those fields and then lets the
 * base class clear its own, and a second unbind throws.
 */
package com.drarodor.mobilenurse_library.mvp.lab.specimen_execute;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecimenExecuteActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Held only between construction and unbind; null marks the bindings as already cleared.
     */
    private SpecimenExecuteActivity target;

    @UiThread
    public SpecimenExecuteActivity_ViewBinding(SpecimenExecuteActivity target, View view) {
        super(target, view);
        this.target = target;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the
        // view is missing from the layout or is of another type.
        target.mSrl_refreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_packSubmit_refreshLayout, "field 'mSrl_refreshLayout'", SmartRefreshLayout.class);
        target.mTv_labItemName = Utils.findRequiredViewAsType(view, R.id.tv_packSubmit_labItemName, "field 'mTv_labItemName'", TextView.class);
        target.mTv_specimen = Utils.findRequiredViewAsType(view, R.id.tv_packSubmit_specimen, "field 'mTv_specimen'", TextView.class);
        target.mTv_labNo = Utils.findRequiredViewAsType(view, R.id.tv_packSubmit_labNo, "field 'mTv_labNo'", TextView.class);
        target.mTv_bedLabelAndName = Utils.findRequiredViewAsType(view, R.id.tv_packSubmit_bedLabelAndName, "field 'mTv_bedLabelAndName'", TextView.class);
        target.mTv_patientId = Utils.findRequiredViewAsType(view, R.id.tv_packSubmit_patientId, "field 'mTv_patientId'", TextView.class);
        target.mTv_patientAge = Utils.findRequiredViewAsType(view, R.id.tv_packSubmit_patientAge, "field 'mTv_patientAge'", TextView.class);
        target.mTv_patientSex = Utils.findRequiredViewAsType(view, R.id.tv_packSubmit_patientSex, "field 'mTv_patientSex'", TextView.class);
        target.mElv_specimenFlowLine = Utils.findRequiredViewAsType(view, R.id.elv_packSubmit_specimenFlowLine, "field 'mElv_specimenFlowLine'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        SpecimenExecuteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeat call fails the check above.
        this.target = null;
        target.mSrl_refreshLayout = null;
        target.mTv_labItemName = null;
        target.mTv_specimen = null;
        target.mTv_labNo = null;
        target.mTv_bedLabelAndName = null;
        target.mTv_patientId = null;
        target.mTv_patientAge = null;
        target.mTv_patientSex = null;
        target.mElv_specimenFlowLine = null;
        // The base class's fields are released after this class's own.
        super.unbind();
    }
}
