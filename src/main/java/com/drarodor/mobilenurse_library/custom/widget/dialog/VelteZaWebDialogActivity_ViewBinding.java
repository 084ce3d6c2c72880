/*
 * Fills the activity's container, progress bar and close text from the source view after the base
 * activity binding runs, and sets the same three fields to null on unbind.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import com.drarodor.mobilenurse_library.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

/**
 * Binds VelteZaWebDialogActivity's container, progress bar and close text on top of the base
 * activity bindings.
 */
public class VelteZaWebDialogActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private VelteZaWebDialogActivity target;

    @UiThread
    public VelteZaWebDialogActivity_ViewBinding(VelteZaWebDialogActivity target, View source) {
        // The base activity binding runs first, so its fields are ready before these three are
        // filled.
        super(target, source);
        this.target = target;

        // Throws if any of the three ids is missing or has an unexpected view type.
        target.mContaner = Utils.findRequiredViewAsType(source, R.id.fl_webView_container, "field 'mContaner'", FrameLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_webView, "field 'mProgressBar'", ProgressBar.class);
        target.mTv_close = Utils.findRequiredViewAsType(source, R.id.tv_webViewDialog_close, "field 'mTv_close'", TextView.class);
    }

    @Override
    public void unbind() {
        VelteZaWebDialogActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mContaner = null;
        target.mProgressBar = null;
        target.mTv_close = null;
        // The subclass fields are cleared before the base binding releases its own.
        super.unbind();
    }
}
