/*
 * Binds the refresh layout, the top frame, the specimen and box info panels and the node list view
 * onto SyviMexInfoActivity, after the base binding has bound its own views, and clears them on
 * unbind.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SpecimenBoxInfoLayout;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SpecimenInfoLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SyviMexInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private SyviMexInfoActivity target;

    @UiThread
    public SyviMexInfoActivity_ViewBinding(SyviMexInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required, so a layout lacking any of the five ids fails here, with the
        // field name in the message. Without this, the fault would only appear later as a null
        // field in initView or onDestroy.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mFl_topLayout = Utils.findRequiredViewAsType(source, R.id.fl_syviMexInfo_top, "field 'mFl_topLayout'", FrameLayout.class);
        target.mSil_specimenInfo = Utils.findRequiredViewAsType(source, R.id.sil_syviMexInfo_specimenInfo, "field 'mSil_specimenInfo'", SpecimenInfoLayout.class);
        target.mSbl_specimenBoxInfo = Utils.findRequiredViewAsType(source, R.id.sbl_syviMexInfo_specimenBoxInfo, "field 'mSbl_specimenBoxInfo'", SpecimenBoxInfoLayout.class);
        target.mElv_nodeList = Utils.findRequiredViewAsType(source, R.id.elv_syviMexInfo_nodeList, "field 'mElv_nodeList'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        SyviMexInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw; the subclass fields are nulled
        // before super.unbind clears the base ones.
        this.target = null;

        target.mRefreshLayout = null;
        target.mFl_topLayout = null;
        target.mSil_specimenInfo = null;
        target.mSbl_specimenBoxInfo = null;
        target.mElv_nodeList = null;

        super.unbind();
    }
}
