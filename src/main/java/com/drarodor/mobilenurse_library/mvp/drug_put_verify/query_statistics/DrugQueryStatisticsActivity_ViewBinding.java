/*
 * Connects the activity's view fields to the views in its layout and releases them again. The
 * constructor first lets the base binding do its part. It then looks up each view by id and type
 * and assigns it to the matching field of target, and the quoted text names that field in the
 * error raised when a view is missing or of another type. unbind clears target and every field,
 * then calls the base unbind.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrugQueryStatisticsActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * A non-null target means the bindings are live; unbind sets it to null.
     */
    private DrugQueryStatisticsActivity target;

    @UiThread
    public DrugQueryStatisticsActivity_ViewBinding(DrugQueryStatisticsActivity target, View source) {
        // The base class binds its own views before this class fills the activity's fields.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails instead of returning null when the id is absent or the view
        // is not the given class. So every field is non-null after construction.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_zalnoLia_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTv_wardName = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_wardName, "field 'mTv_wardName'", TextView.class);
        target.mTv_bedCount = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_bedCount, "field 'mTv_bedCount'", TextView.class);
        target.mRv_drugList = Utils.findRequiredViewAsType(source, R.id.rv_zalnoLia_drugList, "field 'mRv_drugList'", RecyclerView.class);
        target.mRg_modelType = Utils.findRequiredViewAsType(source, R.id.rg_zalnoLia_statistical, "field 'mRg_modelType'", RadioGroup.class);
        target.mTv_total = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_drugCount, "field 'mTv_total'", TextView.class);
        target.mTv_unPutDrug = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_unPutDrug, "field 'mTv_unPutDrug'", RadioButton.class);
        target.mTv_putDrug = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_putDrug, "field 'mTv_putDrug'", RadioButton.class);
        target.mTv_unVerify = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_unVerify, "field 'mTv_unVerify'", RadioButton.class);
        target.mTv_verified = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_verified, "field 'mTv_verified'", RadioButton.class);
        target.mTv_unDispensing = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_unDispensing, "field 'mTv_unDispensing'", RadioButton.class);
        target.mTv_dispensed = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_dispensed, "field 'mTv_dispensed'", RadioButton.class);
        target.mTv_unVerifyAfterDispensing = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_unVerifyAfterDispensing, "field 'mTv_unVerifyAfterDispensing'", RadioButton.class);
        target.mTv_verifiedAfterDispensing = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_verifiedAfterDispensing, "field 'mTv_verifiedAfterDispensing'", RadioButton.class);
        // mLL_top is bound even though the activity does not read it.
        target.mLL_top = Utils.findRequiredViewAsType(source, R.id.ll_zalnoLia_top, "field 'mLL_top'", LinearLayout.class);
        target.mRl_filter = Utils.findRequiredViewAsType(source, R.id.rl_zalnoLia_filter, "field 'mRl_filter'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DrugQueryStatisticsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so the guard above trips on any later call.
        this.target = null;
        target.mRefreshLayout = null;
        target.mTv_wardName = null;
        target.mTv_bedCount = null;
        target.mRv_drugList = null;
        target.mRg_modelType = null;
        target.mTv_total = null;
        target.mTv_unPutDrug = null;
        target.mTv_putDrug = null;
        target.mTv_unVerify = null;
        target.mTv_verified = null;
        target.mTv_unDispensing = null;
        target.mTv_dispensed = null;
        target.mTv_unVerifyAfterDispensing = null;
        target.mTv_verifiedAfterDispensing = null;
        target.mLL_top = null;
        target.mRl_filter = null;
        // The base unbind runs last, after every field of this class has been released.
        super.unbind();
    }
}
