/*
 * Binds the handover activity's views to its fields and releases them again. The constructor first
 * lets the base binding handle its own views. It then looks up each view by id in the source view
 * and assigns it, cast to the field's type, onto the target. unbind reverses this, clearing the
 * fields before handing off to the base class, so the activity's view fields are valid only
 * between construction and unbind.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 科室交接列表页
 */
public class TfrHandoverDeptOpActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the activity; unbind sets it to null, which marks the binding
     * as cleared.
     */
    private TfrHandoverDeptOpActivity target;

    @UiThread
    public TfrHandoverDeptOpActivity_ViewBinding(TfrHandoverDeptOpActivity target, View source) {
        // Runs before the lookups so the base class's views are bound first, the mirror of unbind,
        // which releases this class's fields before calling super.unbind.
        super(target, source);
        this.target = target;

        // Each lookup is required: Utils.findRequiredViewAsType throws an exception naming the
        // field if the id is absent or the view has another type, so a layout mismatch fails at
        // bind time rather than as a later null.
        target.pisc_patientCard = Utils.findRequiredViewAsType(source, R.id.pisc_tfrHandoverDeptOp_patientCard, "field 'pisc_patientCard'", PatientInfoSimpleCardView.class);
        target.ll_conditionLayout = Utils.findRequiredViewAsType(source, R.id.ll_tfrHandoverDeptOp_conditionLayout, "field 'll_conditionLayout'", LinearLayout.class);
        target.cl_orderCondition = Utils.findRequiredViewAsType(source, R.id.cl_tfrHandoverDeptOp_orderCondition, "field 'cl_orderCondition'", ConstraintLayout.class);
        target.tv_orderCondition = Utils.findRequiredViewAsType(source, R.id.tv_tfrHandoverDeptOp_orderCondition, "field 'tv_orderCondition'", TextView.class);
        // These two are looked up with findRequiredView and stored as plain View, so no type check
        // applies to them.
        target.view_orderCondition = Utils.findRequiredView(source, R.id.view_tfrHandoverDeptOp_orderCondition, "field 'view_orderCondition'");
        target.cl_calveRelCondition = Utils.findRequiredViewAsType(source, R.id.cl_tfrHandoverDeptOp_calveRelCondition, "field 'cl_calveRelCondition'", ConstraintLayout.class);
        target.tv_calveRelCondition = Utils.findRequiredViewAsType(source, R.id.tv_tfrHandoverDeptOp_calveRelCondition, "field 'tv_calveRelCondition'", TextView.class);
        target.view_calveRelCondition = Utils.findRequiredView(source, R.id.view_tfrHandoverDeptOp_calveRelCondition, "field 'view_calveRelCondition'");
        target.cl_statusCondition = Utils.findRequiredViewAsType(source, R.id.cl_tfrHandoverDeptOp_statusCondition, "field 'cl_statusCondition'", ConstraintLayout.class);
        target.tv_statusCondition = Utils.findRequiredViewAsType(source, R.id.tv_tfrHandoverDeptOp_statusCondition, "field 'tv_statusCondition'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl__tfrHandoverDeptOp_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The empty-state views use ids without the tfrHandoverDeptOp prefix, so emptyLayout_root
        // and tv_notice must be present somewhere in the bound view tree.
        target.cl_emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout_root, "field 'cl_emptyLayout'", ConstraintLayout.class);
        target.tv_emptyNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_emptyNotice'", TextView.class);
        target.mRv_calveRelList = Utils.findRequiredViewAsType(source, R.id.rv_tfrHandoverDeptOp_calveRelList, "field 'mRv_calveRelList'", RecyclerView.class);
        target.mRv_orderList = Utils.findRequiredViewAsType(source, R.id.rv_tfrHandoverDeptOp_orderList, "field 'mRv_orderList'", RecyclerView.class);
        target.cl_bottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_tfrHandoverDeptOp_bottomLayout, "field 'cl_bottomLayout'", ConstraintLayout.class);
        target.cb_selectAll = Utils.findRequiredViewAsType(source, R.id.cb_tfrHandoverDeptOp_selectAll, "field 'cb_selectAll'", CheckBox.class);
        target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_tfrHandoverDeptOp_operation, "field 'tv_operation'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so the binding can be released
        // only once.
        TfrHandoverDeptOpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view field drops the activity's references to the views of the released
        // layout.
        target.pisc_patientCard = null;
        target.ll_conditionLayout = null;
        target.cl_orderCondition = null;
        target.tv_orderCondition = null;
        target.view_orderCondition = null;
        target.cl_calveRelCondition = null;
        target.tv_calveRelCondition = null;
        target.view_calveRelCondition = null;
        target.cl_statusCondition = null;
        target.tv_statusCondition = null;
        target.refreshLayout = null;
        target.cl_emptyLayout = null;
        target.tv_emptyNotice = null;
        target.mRv_calveRelList = null;
        target.mRv_orderList = null;
        target.cl_bottomLayout = null;
        target.cb_selectAll = null;
        target.tv_operation = null;

        // Called last so the base binding clears its own fields after this class's.
        super.unbind();
    }
}
