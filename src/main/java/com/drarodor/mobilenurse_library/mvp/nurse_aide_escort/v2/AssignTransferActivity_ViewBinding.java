/*
 * Connects the activity's view fields to the inflated layout and releases them later. The
 * constructor first lets the base class bind its own views, then looks up each of this class's
 * views by id. findRequiredViewAsType throws an exception naming the field when a view is missing
 * or has the wrong type. unbind reverses this, clearing these fields before the base class clears
 * its own.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.input.SearchWithScanLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssignTransferActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private AssignTransferActivity target;

    @UiThread
    public AssignTransferActivity_ViewBinding(AssignTransferActivity target, View source) {
        super(target, source);

        this.target = target;

        // Every lookup here is required: a layout without one of these ids stops binding at that
        // line with an exception, leaving later fields unset.
        target.mLlSearchTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_assignTransfer_searchTitle, "field 'mLlSearchTitleLayout'", LinearLayout.class);
        target.mImgTitleBack = Utils.findRequiredViewAsType(source, R.id.img_assignTransfer_titleBack, "field 'mImgTitleBack'", ImageView.class);
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_assignTransfer_titleName, "field 'mTvTitleName'", TextView.class);
        target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.swsl_assignTransfer_searchLayout, "field 'mSearchLayout'", SearchWithScanLayout.class);
        target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_Condition, "field 'mLlCondition'", LinearLayout.class);
        target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_assignTransfer_time, "field 'mLlTime'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_assignTransfer_time, "field 'mTvTime'", TextView.class);
        target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_assignTransfer_time, "field 'mIvTime'", ImageView.class);
        target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_assignTransfer_status, "field 'mLlStatus'", LinearLayout.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_assignTransfer_status, "field 'mTvStatus'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_assignTransfer_status, "field 'mIvStatus'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_meltaTec, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClEmpty'", ConstraintLayout.class);
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_adapter_empty, "field 'mIvEmpty'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meltaTec, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind call throws IllegalStateException, because the first call set target to
        // null. The fields are nulled so the activity holds no views afterwards.
        AssignTransferActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLlSearchTitleLayout = null;
        target.mImgTitleBack = null;
        target.mTvTitleName = null;
        target.mSearchLayout = null;
        target.mLlCondition = null;
        target.mLlTime = null;
        target.mTvTime = null;
        target.mIvTime = null;
        target.mLlStatus = null;
        target.mTvStatus = null;
        target.mIvStatus = null;
        target.mRefreshLayout = null;
        target.mClEmpty = null;
        target.mIvEmpty = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
