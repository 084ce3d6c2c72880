/*
 * Binds the activity's twelve view fields from its layout by id and later clears them, after first
 * delegating to the base activity's binding. The constructor looks up each id with
 * findRequiredView or findRequiredViewAsType, which throws if the view is absent or has the wrong
 * type and names the field in the message. unbind nulls the same twelve fields, then lets the base
 * class clear its own, and may run only once.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.offline;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineNurPatrolRecActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Held only until unbind; set to null there, and that null is the guard against a second
     * unbind.
     */
    private OfflineNurPatrolRecActivity target;

    @UiThread
    public OfflineNurPatrolRecActivity_ViewBinding(OfflineNurPatrolRecActivity target, View source) {
        // The base binding runs first, so the inherited views are bound before this screen's own
        // fields.
        super(target, source);

        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_offlineNurPatrolRec_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRl_uploaded = Utils.findRequiredViewAsType(source, R.id.rl_offlineNurPatrolRec_uploaded, "field 'mRl_uploaded'", RelativeLayout.class);
        target.mTv_uploaded = Utils.findRequiredViewAsType(source, R.id.tv_offlineNurPatrolRec_uploaded, "field 'mTv_uploaded'", TextView.class);
        // The indicator fields are plain View, so they use the untyped lookup with no cast.
        target.mView_uploaded = Utils.findRequiredView(source, R.id.view_offlineNurPatrolRec_uploaded, "field 'mView_uploaded'");
        target.mRl_unUpload = Utils.findRequiredViewAsType(source, R.id.rl_offlineNurPatrolRec_unUpload, "field 'mRl_unUpload'", RelativeLayout.class);
        target.mTv_unUpload = Utils.findRequiredViewAsType(source, R.id.tv_offlineNurPatrolRec_unUpload, "field 'mTv_unUpload'", TextView.class);
        target.mView_unUpload = Utils.findRequiredView(source, R.id.view_offlineNurPatrolRec_unUpload, "field 'mView_unUpload'");
        target.mRl_uploadError = Utils.findRequiredViewAsType(source, R.id.rl_offlineNurPatrolRec_uploadError, "field 'mRl_uploadError'", RelativeLayout.class);
        target.mTv_uploadError = Utils.findRequiredViewAsType(source, R.id.tv_offlineNurPatrolRec_uploadError, "field 'mTv_uploadError'", TextView.class);
        target.mView_uploadError = Utils.findRequiredView(source, R.id.view_offlineNurPatrolRec_uploadError, "field 'mView_uploadError'");
        target.mRv_recordList = Utils.findRequiredViewAsType(source, R.id.rv_offlineNurPatrolRec_recList, "field 'mRv_recordList'", RecyclerView.class);
        target.mBtn_upload = Utils.findRequiredViewAsType(source, R.id.tv_offlineNurPatrolRec_upload, "field 'mBtn_upload'", TextView.class);
    }

    @Override
    public void unbind() {
        OfflineNurPatrolRecActivity target = this.target;
        // A second unbind fails fast here instead of nulling fields on an activity that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRl_uploaded = null;
        target.mTv_uploaded = null;
        target.mView_uploaded = null;
        target.mRl_unUpload = null;
        target.mTv_unUpload = null;
        target.mView_unUpload = null;
        target.mRl_uploadError = null;
        target.mTv_uploadError = null;
        target.mView_uploadError = null;
        target.mRv_recordList = null;
        target.mBtn_upload = null;

        // The subclass fields are cleared before the base class clears its own, the reverse of the
        // binding order.
        super.unbind();
    }
}
