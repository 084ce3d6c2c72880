/*
 * Fills the popup's three view fields with views found by id in the inflated content, and sets
 * them back to null on unbind.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import com.drarodor.mobilenurse_library.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class OperationInstructionWebPopupWindow_ViewBinding implements Unbinder {
    private OperationInstructionWebPopupWindow target;

    @UiThread
    public OperationInstructionWebPopupWindow_ViewBinding(OperationInstructionWebPopupWindow target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // the layout must contain all three views with matching types.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_webView_container, "field 'mContainer'", FrameLayout.class);
        target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
        // The shadow view is only needed as a plain View, so no type check is made.
        target.mViewShadow = Utils.findRequiredView(source, R.id.view_empty, "field 'mViewShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OperationInstructionWebPopupWindow target = this.target;
        // target is cleared before the fields, so a second unbind call trips this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mTvClose = null;
        target.mViewShadow = null;
    }
}
