/*
 * Binds LoadingDialog's mTv_message to the loading-description TextView in the source view, and
 * fails if that view is missing or has another type. unbind nulls the stored target and the field,
 * so a second call throws IllegalStateException.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class LoadingDialog_ViewBinding implements Unbinder {
    private LoadingDialog target;

    @UiThread
    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;

        target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_loadingDialog_loadingDesc, "field 'mTv_message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTv_message = null;
    }
}
