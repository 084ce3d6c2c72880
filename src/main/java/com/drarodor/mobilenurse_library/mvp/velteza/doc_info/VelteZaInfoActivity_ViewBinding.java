/*
 * ButterKnife binding that looks up the five views of VelteZaInfoActivity in the inflated layout
 * on top of the base activity binding, and clears them again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.doc_info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.layout.MNAssessListViewWithNested;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VelteZaInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private VelteZaInfoActivity activity;

    @UiThread
    public VelteZaInfoActivity_ViewBinding(VelteZaInfoActivity target, View source) {
        super(target, source);
        this.activity = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so layout and field types must match.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_nurAssess_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTv_recordTime = Utils.findRequiredViewAsType(source, R.id.tv_nurAssess_recordTime, "field 'mTv_recordTime'", TextView.class);
        target.mElv_assessList = Utils.findRequiredViewAsType(source, R.id.elv_nurAssess_listView, "field 'mElv_assessList'", MNAssessListViewWithNested.class);
        target.mLl_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottomTwoButton, "field 'mLl_bottom'", LinearLayout.class);
        target.mTv_sure = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_right, "field 'mTv_sure'", TextView.class);
    }

    @Override
    public void unbind() {
        VelteZaInfoActivity target = this.activity;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Fields are nulled before super.unbind so the activity keeps no references to the
        // destroyed views.
        target.mRefreshLayout = null;
        target.mTv_recordTime = null;
        target.mElv_assessList = null;
        target.mLl_bottom = null;
        target.mTv_sure = null;

        super.unbind();
    }
}
