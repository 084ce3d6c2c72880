/*
 * Connects the detail activity's view fields to the views of its layout and releases them again.
 * The constructor runs the base binding first, then looks up each view by id and type;
 * findRequiredViewAsType fails when a view is absent or of another type, naming the field through
 * its description string.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV1;

public class NorneRelDetailActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private NorneRelDetailActivity target;

    @UiThread
    public NorneRelDetailActivity_ViewBinding(NorneRelDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mBabyCardView = Utils.findRequiredViewAsType(source, R.id.bmbcv_norneRelDetail_babyCard, "field 'mBabyCardView'", NorneRelBabyCardViewV1.class);
        target.mTv_milkInfo = Utils.findRequiredViewAsType(source, R.id.tv_norneRelDetail_milkInfo, "field 'mTv_milkInfo'", TextView.class);
        target.mTv_status = Utils.findRequiredViewAsType(source, R.id.tv_norneRelDetail_status, "field 'mTv_status'", TextView.class);
        target.mTv_depositInfo = Utils.findRequiredViewAsType(source, R.id.tv_norneRelDetail_depositInfo, "field 'mTv_depositInfo'", TextView.class);
        target.mTv_takeOutInfo = Utils.findRequiredViewAsType(source, R.id.tv_norneRelDetail_takeOutInfo, "field 'mTv_takeOutInfo'", TextView.class);
        target.mCl_bottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_norneRelDetail_bottomLayout, "field 'mCl_bottomLayout'", ConstraintLayout.class);
        target.mTv_invalidate = Utils.findRequiredViewAsType(source, R.id.tv_norneRelDetail_invalidate, "field 'mTv_invalidate'", TextView.class);
        target.mTv_revokeTakeout = Utils.findRequiredViewAsType(source, R.id.tv_norneRelDetail_revokeTakeout, "field 'mTv_revokeTakeout'", TextView.class);
        target.mTv_takeout = Utils.findRequiredViewAsType(source, R.id.tv_norneRelDetail_takeout, "field 'mTv_takeout'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read and cleared before the fields are nulled, so a repeated unbind throws
        // instead of touching released views.
        NorneRelDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBabyCardView = null;
        target.mTv_milkInfo = null;
        target.mTv_status = null;
        target.mTv_depositInfo = null;
        target.mTv_takeOutInfo = null;
        target.mCl_bottomLayout = null;
        target.mTv_invalidate = null;
        target.mTv_revokeTakeout = null;
        target.mTv_takeout = null;

        // The base class is unbound last, after this class's fields are released.
        super.unbind();
    }
}
