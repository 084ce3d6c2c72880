/*
 * Binds three views of TalmeDorActivity's layout to its fields with ButterKnife and clears them
 * again on unbind, while the base binding handles the views it declares.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.chart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class TalmeDorActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private TalmeDorActivity target;

    @UiThread
    public TalmeDorActivity_ViewBinding(TalmeDorActivity target, View source) {
        super(target, source);
        this.target = target;

        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mLL_container = Utils.findRequiredViewAsType(source, R.id.ll_talmeDor_chartContainer, "field 'mLL_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TalmeDorActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind can succeed only once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.mLL_container = null;

        super.unbind();
    }
}
