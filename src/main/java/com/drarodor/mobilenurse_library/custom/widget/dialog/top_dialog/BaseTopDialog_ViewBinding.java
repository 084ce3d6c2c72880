/*
 * Binds the six BaseTopDialog frame views that ButterKnife.bind finds for this class: the
 * constructor assigns each annotated field from the root view it is given, and unbind() sets them
 * back to null.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.top_dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class BaseTopDialog_ViewBinding implements Unbinder {
    private BaseTopDialog target;

    @UiThread
    public BaseTopDialog_ViewBinding(BaseTopDialog target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has the wrong type, so
        // dialog_top_base must contain all of these views.
        target.mLl_title = Utils.findRequiredViewAsType(source, R.id.ll_dialog_title, "field 'mLl_title'", LinearLayout.class);
        target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTv_title'", TextView.class);

        target.mLl_bottom = Utils.findRequiredViewAsType(source, R.id.ll_dialog_bottom, "field 'mLl_bottom'", LinearLayout.class);
        target.mTv_positive = Utils.findRequiredViewAsType(source, R.id.tv_dialog_positive, "field 'mTv_positive'", TextView.class);
        target.mTv_negative = Utils.findRequiredViewAsType(source, R.id.tv_dialog_negative, "field 'mTv_negative'", TextView.class);
        target.mView_centerLine = Utils.findRequiredView(source, R.id.view_dialog_bottomCenter, "field 'mView_centerLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseTopDialog target = this.target;
        // target is nulled on the first call, so a second unbind() throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLl_title = null;
        target.mTv_title = null;

        target.mLl_bottom = null;
        target.mTv_positive = null;
        target.mTv_negative = null;
        target.mView_centerLine = null;
    }
}
