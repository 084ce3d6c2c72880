/*
 * ButterKnife binding that looks up the four views of WasteDeliverActivity after the base bindings
 * and clears them again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.waste.deliver;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class WasteDeliverActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private WasteDeliverActivity target;

    @UiThread
    public WasteDeliverActivity_ViewBinding(WasteDeliverActivity target, View source) {
        // Base class bindings are made first; unbind reverses the order and calls super last.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mCl_emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout_root, "field 'mCl_emptyLayout'", ConstraintLayout.class);
        target.mTv_emptyNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTv_emptyNotice'", TextView.class);
        target.mTv_deliverNurseName = Utils.findRequiredViewAsType(source, R.id.tv_wasteDeliver_deliverNurseName, "field 'mTv_deliverNurseName'", TextView.class);
        target.mRv_wasteList = Utils.findRequiredViewAsType(source, R.id.rv_wasteDeliver_wasteList, "field 'mRv_wasteList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WasteDeliverActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeat call is detected.
        this.target = null;

        target.mCl_emptyLayout = null;
        target.mTv_emptyNotice = null;
        target.mTv_deliverNurseName = null;
        target.mRv_wasteList = null;

        super.unbind();
    }
}
