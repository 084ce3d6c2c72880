/*
 * ButterKnife binding for NorneRelInfoDialog: the super constructor binds the base dialog's views,
 * then this class fills mMilkInfoLayout from the same source view, and unbind reverses that order.
 */
package com.drarodor.mobilenurse_library.mvp.milk.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.BaseBottomDialog_ViewBinding;

public class NorneRelInfoDialog_ViewBinding extends BaseBottomDialog_ViewBinding {
    private NorneRelInfoDialog target;

    @UiThread
    public NorneRelInfoDialog_ViewBinding(NorneRelInfoDialog target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the view is missing or is not a NorneRelInfoLayout.
        target.mMilkInfoLayout = Utils.findRequiredViewAsType(source, R.id.bmil_norneRelInfoDialog_milkInfoLayout, "field 'mMilkInfoLayout'", NorneRelInfoLayout.class);
    }

    @Override
    public void unbind() {
        NorneRelInfoDialog target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once; the subclass field is nulled before the base class clears its own.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mMilkInfoLayout = null;
            super.unbind();
        }
    }
}
