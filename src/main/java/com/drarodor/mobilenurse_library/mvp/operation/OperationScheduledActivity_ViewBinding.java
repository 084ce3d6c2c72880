/*
 * Sets each view field of OperationScheduledActivity from the inflated layout and clears those
 * fields again on unbind. The constructor calls the parent binding first, so the views inherited
 * from the base screen are bound before these. Each id is then looked up with
 * findRequiredViewAsType, which throws if the view is missing or has a different type. unbind
 * reverses the process: it nulls this class's fields and then calls the parent unbind. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.drarodor.mobilenurse_library.mvp.operation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperationScheduledActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    /**
     * The activity whose fields are set. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private OperationScheduledActivity target;

    @UiThread
    public OperationScheduledActivity_ViewBinding(OperationScheduledActivity target, View source) {
        // The parent binding receives the same target and source, so its fields are bound before
        // any of the lookups below.
        super(target, source);

        this.target = target;

        // These lookups use R.id, while the activity's annotations use R2.id, and each pair must
        // name the same view. The quoted string names the field in the error raised when a view is
        // absent or of another type.
        target.mllScheduledCondition = Utils.findRequiredViewAsType(source, R.id.ll_operationScheduled_condition, "field 'mllScheduledCondition'", LinearLayout.class);
        target.mLlAdmissionNo = Utils.findRequiredViewAsType(source, R.id.ll_operationScheduled_admission_no, "field 'mLlAdmissionNo'", LinearLayout.class);
        target.mTvAdmissionNo = Utils.findRequiredViewAsType(source, R.id.tv_operationScheduled_admission_no, "field 'mTvAdmissionNo'", TextView.class);
        target.mLlOperationTime = Utils.findRequiredViewAsType(source, R.id.ll_operationScheduled_operation_time, "field 'mLlOperationTime'", LinearLayout.class);
        target.mTvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operationScheduled_operation_time, "field 'mTvOperationTime'", TextView.class);
        target.mIvOperationTime = Utils.findRequiredViewAsType(source, R.id.iv_operationScheduled_operation_time, "field 'mIvOperationTime'", ImageView.class);
        target.mLlEmergencyDegree = Utils.findRequiredViewAsType(source, R.id.ll_operationScheduled_emergency_degree, "field 'mLlEmergencyDegree'", LinearLayout.class);
        target.mTvEmergencyDegree = Utils.findRequiredViewAsType(source, R.id.tv_operationScheduled_emergency_degree, "field 'mTvEmergencyDegree'", TextView.class);
        target.mIvEmergencyDegree = Utils.findRequiredViewAsType(source, R.id.iv_operationScheduled_emergency_degree, "field 'mIvEmergencyDegree'", ImageView.class);
        target.mLlOperationRoomNo = Utils.findRequiredViewAsType(source, R.id.ll_operationScheduled_operationRoomNo, "field 'mLlOperationRoomNo'", LinearLayout.class);
        target.mTvOperationRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_operationScheduled_operationRoomNo, "field 'mTvOperationRoomNo'", TextView.class);
        target.mIvOperationRoomNo = Utils.findRequiredViewAsType(source, R.id.iv_operationScheduled_operationRoomNo, "field 'mIvOperationRoomNo'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_operationScheduled_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_operationScheduled, "field 'mRecyclerView'", RecyclerView.class);
        target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClEmpty'", ConstraintLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_adapter_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        OperationScheduledActivity target = this.target;
        // Unbinding twice throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a re-entrant or repeated call trips the guard above.
        this.target = null;

        // Nulling each field drops the activity's references to the destroyed views.
        target.mllScheduledCondition = null;
        target.mLlAdmissionNo = null;
        target.mTvAdmissionNo = null;
        target.mLlOperationTime = null;
        target.mTvOperationTime = null;
        target.mIvOperationTime = null;
        target.mLlEmergencyDegree = null;
        target.mTvEmergencyDegree = null;
        target.mIvEmergencyDegree = null;
        target.mLlOperationRoomNo = null;
        target.mTvOperationRoomNo = null;
        target.mIvOperationRoomNo = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mClEmpty = null;
        target.mTvEmpty = null;

        // The parent unbind runs last, the reverse of the constructor order.
        super.unbind();
    }
}
