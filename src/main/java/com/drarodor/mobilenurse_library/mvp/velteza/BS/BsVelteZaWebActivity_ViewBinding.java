/*
 * Connects the activity's web container and progress bar fields to the views with ids
 * fl_webView_container and pb_webView. The constructor looks up both views in the source view, and
 * a missing view or a view of the wrong type makes the lookup fail. unbind nulls the fields and
 * then delegates to the base binding.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.BS;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class BsVelteZaWebActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {

    private BsVelteZaWebActivity target;

    @UiThread
    public BsVelteZaWebActivity_ViewBinding(BsVelteZaWebActivity target, View source) {
        // Base class fields are bound first, before this activity's own views.
        super(target, source);
        this.target = target;
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_webView_container, "field 'mContainer'", FrameLayout.class);
        target.mProsBar = Utils.findRequiredViewAsType(source, R.id.pb_webView, "field 'mProsBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        BsVelteZaWebActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContainer = null;
        target.mProsBar = null;

        super.unbind();
    }
}
