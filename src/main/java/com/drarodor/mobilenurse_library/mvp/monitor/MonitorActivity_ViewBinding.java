/*
 * Connects MonitorActivity's view fields to the views in its layout, and later clears them. The
 * constructor first lets the BasicSinglePatientActivity_ViewBinding parent bind its own fields,
 * then looks up each monitor-page view by id and assigns it. unbind clears these fields before
 * passing on to the parent, so each binding supports one unbind call.
 */
package com.drarodor.mobilenurse_library.mvp.monitor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonitorActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    /**
     * Kept so unbind can reach the activity. It is set to null on unbind, which marks this binding
     * as used up.
     */
    private MonitorActivity activity;

    @UiThread
    public MonitorActivity_ViewBinding(MonitorActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        // Each lookup uses Utils.findRequiredViewAsType, which fails if the id is missing from the
        // view or the view has a different type. The quoted field name is used in that failure
        // message.
        activity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_monitorPager_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        activity.mPatientCard = Utils.findRequiredViewAsType(view, R.id.picv_monitorPager_patientInfo, "field 'mPatientCard'", PatientInfoCardView.class);
        activity.mTv_monitorCode = Utils.findRequiredViewAsType(view, R.id.tv_monitorPager_monitorCode, "field 'mTv_monitorCode'", TextView.class);
        activity.mTv_bindingDateTime = Utils.findRequiredViewAsType(view, R.id.tv_monitorPager_bindingDateTime, "field 'mTv_bindingDateTime'", TextView.class);
        activity.mTv_bindingNurse = Utils.findRequiredViewAsType(view, R.id.tv_monitorPager_bindingNurse, "field 'mTv_bindingNurse'", TextView.class);
        activity.mTv_unbindDateTime = Utils.findRequiredViewAsType(view, R.id.tv_monitorPager_unbindDateTime, "field 'mTv_unbindDateTime'", TextView.class);
        activity.mTv_unbindNurse = Utils.findRequiredViewAsType(view, R.id.tv_monitorPager_unbindNurse, "field 'mTv_unbindNurse'", TextView.class);
        activity.mTv_currentStatus = Utils.findRequiredViewAsType(view, R.id.tv_monitorPager_currentStatus, "field 'mTv_currentStatus'", TextView.class);
        activity.mTv_memo = Utils.findRequiredViewAsType(view, R.id.tv_monitorPager_memo, "field 'mTv_memo'", TextView.class);
        activity.mTv_toMobileView = Utils.findRequiredViewAsType(view, R.id.tv_monitorPager_toMobileViewer, "field 'mTv_toMobileView'", TextView.class);
        activity.mTv_binding = Utils.findRequiredViewAsType(view, R.id.tv_monitorPager_binding, "field 'mTv_binding'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local before it is cleared, so the nulling below still has a
        // target. A second unbind call then reaches the null check and throws.
        MonitorActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mRefreshLayout = null;
        activity.mPatientCard = null;
        activity.mTv_monitorCode = null;
        activity.mTv_bindingDateTime = null;
        activity.mTv_bindingNurse = null;
        activity.mTv_unbindDateTime = null;
        activity.mTv_unbindNurse = null;
        activity.mTv_currentStatus = null;
        activity.mTv_memo = null;
        activity.mTv_toMobileView = null;
        activity.mTv_binding = null;
        // The parent clears its own bindings last, the reverse of the constructor's order.
        super.unbind();
    }
}
