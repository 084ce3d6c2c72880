/*
 * Looks up the transfusion screen's node list, save button, scan tip and record pager in the
 * inflated layout and assigns them to the activity's fields, on top of the views bound by the base
 * binding. unbind() clears those fields again and then hands over to the base binding.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

/**
 * 输血
 *
 */
public class BloodTransfusionActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private BloodTransfusionActivity target;

    @UiThread
    public BloodTransfusionActivity_ViewBinding(BloodTransfusionActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, so a layout change fails here at bind time.
        target.mRv_nodeList = Utils.findRequiredViewAsType(source, R.id.rv_bloodTransfusion_nodeList, "field 'mRv_nodeList'", RecyclerView.class);
        target.mTv_save = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_save, "field 'mTv_save'", TextView.class);
        target.mTv_scanTip = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_scanTip, "field 'mTv_scanTip'", TextView.class);
        target.mVp_recordPager = Utils.findRequiredViewAsType(source, R.id.vp_bloodTransfusion_recordPager, "field 'mVp_recordPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        BloodTransfusionActivity target = this.target;
        // A second unbind() fails here because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv_nodeList = null;
        target.mTv_save = null;
        target.mTv_scanTip = null;
        target.mVp_recordPager = null;

        super.unbind();
    }
}
