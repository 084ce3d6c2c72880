/*
 * Looks up each drug-check view in the inflated layout by resource id and stores it in the
 * matching ZalnoLiaActivity field. The constructor calls the parent binding before resolving any
 * of these views. The saved target is what allows unbind to run only once.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check;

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

/**
 * Binds the drug-check screen's views into ZalnoLiaActivity's fields. The parent binding is built
 * first, then each field here, and unbind clears them in the same way.
 */
public class ZalnoLiaActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Held only between construction and unbind; once it is null, the binding counts as cleared.
     */
    private ZalnoLiaActivity target;

    @UiThread
    public ZalnoLiaActivity_ViewBinding(ZalnoLiaActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted field text names the field in that error. A layout missing any of these views
        // therefore fails at bind time rather than on first use.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_zalnoLia_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLL_verifyInfo = Utils.findRequiredViewAsType(source, R.id.ll_zalnoLia_verifyInfo, "field 'mLL_verifyInfo'", LinearLayout.class);
        target.mTv_wardName = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_wardName, "field 'mTv_wardName'", TextView.class);
        target.mTv_bedCount = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_bedCount, "field 'mTv_bedCount'", TextView.class);
        target.mTv_checkerName = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_checkerName, "field 'mTv_checkerName'", TextView.class);
        target.mTv_checkDateTime = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_checkDateTime, "field 'mTv_checkDateTime'", TextView.class);
        target.mRv_drugList = Utils.findRequiredViewAsType(source, R.id.rv_zalnoLia_drugList, "field 'mRv_drugList'", RecyclerView.class);
        // Field and id names differ here and below: mRg_modelType reads rg_zalnoLia_statistical,
        // and mTv_total reads tv_zalnoLia_drugCount.
        target.mRg_modelType = Utils.findRequiredViewAsType(source, R.id.rg_zalnoLia_statistical, "field 'mRg_modelType'", RadioGroup.class);
        target.mTv_total = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_drugCount, "field 'mTv_total'", TextView.class);
        // These three fields receive RadioButton views whatever their prefix, so the scanned,
        // unscanned and disused ids must remain RadioButtons in the layout or binding throws.
        target.mTv_scanned = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_scanned, "field 'mTv_scanned'", RadioButton.class);
        target.mTv_unScanned = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_unScanned, "field 'mTv_unScanned'", RadioButton.class);
        target.mTv_disused = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_disused, "field 'mTv_disused'", RadioButton.class);
        target.mLL_top = Utils.findRequiredViewAsType(source, R.id.ll_zalnoLia_top, "field 'mLL_top'", LinearLayout.class);
        target.mRl_filter = Utils.findRequiredViewAsType(source, R.id.rl_zalnoLia_filter, "field 'mRl_filter'", RelativeLayout.class);
        target.mLl_bottom = Utils.findRequiredViewAsType(source, R.id.ll_zalnoLia_bottom, "field 'mLl_bottom'", LinearLayout.class);
        target.mTv_resetScan = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_resetScan, "field 'mTv_resetScan'", TextView.class);
        target.mTv_verifyFinish = Utils.findRequiredViewAsType(source, R.id.tv_zalnoLia_verifyFinish, "field 'mTv_verifyFinish'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local and nulls the field before clearing any views, so a
        // second call finds null and reaches the throw below.
        ZalnoLiaActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mRefreshLayout = null;
            target.mLL_verifyInfo = null;
            target.mTv_wardName = null;
            target.mTv_bedCount = null;
            target.mTv_checkerName = null;
            target.mTv_checkDateTime = null;
            target.mRv_drugList = null;
            target.mRg_modelType = null;
            target.mTv_total = null;
            target.mTv_scanned = null;
            target.mTv_unScanned = null;
            target.mTv_disused = null;
            target.mLL_top = null;
            target.mRl_filter = null;
            target.mLl_bottom = null;
            target.mTv_resetScan = null;
            target.mTv_verifyFinish = null;
            // The parent binding is unbound only after this class's own fields are cleared.
            super.unbind();
            return;
        }
        // Calling unbind twice is an error, not a no-op.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
