/*
 * Created when NorneRelInfoLayout calls ButterKnife.bind(this), which passes the layout as both
 * target and source view. The layout keeps the instance as its Unbinder and calls unbind from
 * release. The views assigned here and nulled in unbind correspond one to one with the @BindView
 * fields in the layout.
 */
package com.drarodor.mobilenurse_library.mvp.milk.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

/**
 * Assigns each bound view in NorneRelInfoLayout and nulls them again on unbind.
 */
public class NorneRelInfoLayout_ViewBinding implements Unbinder {
    private NorneRelInfoLayout target;

    @UiThread
    public NorneRelInfoLayout_ViewBinding(NorneRelInfoLayout target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException if the id is absent from source or the view is
        // not of the given class; the quoted field name is the label used in that message.
        target.mTv_milkText = Utils.findRequiredViewAsType(source, R.id.tv_norneRelInfo_milkText, "field 'mTv_milkText'", TextView.class);
        target.mTv_milkStatus = Utils.findRequiredViewAsType(source, R.id.tv_norneRelInfo_milkStatus, "field 'mTv_milkStatus'", TextView.class);
        target.mTv_surplusVolume = Utils.findRequiredViewAsType(source, R.id.tv_norneRelInfo_surplusVolume, "field 'mTv_surplusVolume'", TextView.class);
        target.mTv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_norneRelInfo_barcode, "field 'mTv_barcode'", TextView.class);
        target.mTv_motherInfo = Utils.findRequiredViewAsType(source, R.id.tv_norneRelInfo_motherInfo, "field 'mTv_motherInfo'", TextView.class);
        target.mTv_babyInfo = Utils.findRequiredViewAsType(source, R.id.tv_norneRelInfo_babyInfo, "field 'mTv_babyInfo'", TextView.class);
        target.mTv_printInfo = Utils.findRequiredViewAsType(source, R.id.tv_norneRelInfo_printInfo, "field 'mTv_printInfo'", TextView.class);
        target.mTv_collectInfo = Utils.findRequiredViewAsType(source, R.id.tv_norneRelInfo_collectInfo, "field 'mTv_collectInfo'", TextView.class);
        target.mTv_storeInfo = Utils.findRequiredViewAsType(source, R.id.tv_norneRelInfo_storeInfo, "field 'mTv_storeInfo'", TextView.class);
        target.mImg_invalidFlag = Utils.findRequiredViewAsType(source, R.id.img_norneRelInfo_invalidFlag, "field 'mImg_invalidFlag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Target is cleared first, so a repeat call takes the throwing branch instead of nulling
        // fields twice; @CallSuper requires any overriding subclass to call this method.
        NorneRelInfoLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // After this the layout's fields are null, so a later setMilkInfo call would throw
            // NullPointerException.
            this.target = null;
            target.mTv_milkText = null;
            target.mTv_milkStatus = null;
            target.mTv_surplusVolume = null;
            target.mTv_barcode = null;
            target.mTv_motherInfo = null;
            target.mTv_babyInfo = null;
            target.mTv_printInfo = null;
            target.mTv_collectInfo = null;
            target.mTv_storeInfo = null;
            target.mImg_invalidFlag = null;
        }
    }
}
