/*
 * Copies the activity's five views from the inflated layout into its fields after the base class
 * binds its own, and clears them again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.intl_med_code;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

/**
 * Binds the five views of ZalviTroActivity on top of the base activity bindings. Every view is
 * required, so a layout missing one of these ids fails at bind time.
 */
public class ZalviTroActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private ZalviTroActivity target;

    @UiThread
    public ZalviTroActivity_ViewBinding(ZalviTroActivity target, View source) {
        // The base binding runs first, so the inherited views are set before these.
        super(target, source);

        this.target = target;

        // Each lookup also checks the view against the given class; the quoted field name goes
        // into the error message if the view is missing.
        target.etPassportNumber = Utils.findRequiredViewAsType(source, R.id.et_zalviTro_passportNumber, "field 'etPassportNumber'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.img_zalviTro_clear, "field 'ivClear'", ImageView.class);
        target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tv_zalviTro_build, "field 'tvBuild'", TextView.class);
        target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.img_zalviTro_refresh, "field 'ivRefresh'", ImageView.class);
        target.rvZalviTroList = Utils.findRequiredViewAsType(source, R.id.rv_zalviTro_historyRecord, "field 'rvZalviTroList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZalviTroActivity target = this.target;
        // unbind may run only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPassportNumber = null;
        target.ivClear = null;
        target.tvBuild = null;
        target.ivRefresh = null;
        target.rvZalviTroList = null;

        // This class's fields are cleared before the base class releases its own bindings.
        super.unbind();
    }
}
