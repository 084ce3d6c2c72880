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

/**
 * Binds the BindView fields of AssignTransferActivity. Each lookup is required, so a missing id or
 * wrong view type in the layout throws here, naming the field.
 */
public class AssignTransferActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private AssignTransferActivity target82;

    @UiThread
    public AssignTransferActivity_ViewBinding(AssignTransferActivity target82, View source) {
        super(target82, source);

        // Kept so unbind can null the same fields. Setting it to null there marks the binding as
        // spent.
        this.target82 = target82;

        // These R ids must name the same views as the R2 ids on the annotated fields.
        target82.mLlSearchTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_assignTransfer_searchTitle, "field 'mLlSearchTitleLayout'", LinearLayout.class);
        target82.mImgTitleBack = Utils.findRequiredViewAsType(source, R.id.img_assignTransfer_titleBack, "field 'mImgTitleBack'", ImageView.class);
        target82.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_assignTransfer_titleName, "field 'mTvTitleName'", TextView.class);
        target82.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.swsl_assignTransfer_searchLayout, "field 'mSearchLayout'", SearchWithScanLayout.class);
        target82.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_Condition, "field 'mLlCondition'", LinearLayout.class);
        target82.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_assignTransfer_time, "field 'mLlTime'", LinearLayout.class);
        target82.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_assignTransfer_time, "field 'mTvTime'", TextView.class);
        target82.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_assignTransfer_time, "field 'mIvTime'", ImageView.class);
        target82.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_assignTransfer_status, "field 'mLlStatus'", LinearLayout.class);
        target82.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_assignTransfer_status, "field 'mTvStatus'", TextView.class);
        target82.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_assignTransfer_status, "field 'mIvStatus'", ImageView.class);
        target82.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_meltaTec, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target82.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClEmpty'", ConstraintLayout.class);
        target82.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_adapter_empty, "field 'mIvEmpty'", ImageView.class);
        target82.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meltaTec, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of silently doing nothing.
        AssignTransferActivity target82 = this.target82;
        if (target82 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target82 = null;

        // Fields are nulled before the parent unbind, the reverse of the construction order.
        target82.mLlSearchTitleLayout = null;
        target82.mImgTitleBack = null;
        target82.mTvTitleName = null;
        target82.mSearchLayout = null;
        target82.mLlCondition = null;
        target82.mLlTime = null;
        target82.mTvTime = null;
        target82.mIvTime = null;
        target82.mLlStatus = null;
        target82.mTvStatus = null;
        target82.mIvStatus = null;
        target82.mRefreshLayout = null;
        target82.mClEmpty = null;
        target82.mIvEmpty = null;
        target82.mRecyclerView = null;

        super.unbind();
    }
}
