/*
 * Connects the edit screen's list and confirm views to its fields and releases them again, while
 * the parent binding handles the views of the base activity.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class VitalSignsEditActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private VitalSignsEditActivity target;

    @UiThread
    public VitalSignsEditActivity_ViewBinding(VitalSignsEditActivity target, View source) {
        super(target, source);

        this.target = target;

        // A view missing from the layout, or of another type, makes this lookup throw, so the
        // layout must keep both ids.
        target.mRv_VitalSignsList = Utils.findRequiredViewAsType(source, R.id.rv_vitalSigns_vitalSignsList, "field 'mRv_VitalSignsList'", RecyclerView.class);
        target.mTv_sure = Utils.findRequiredViewAsType(source, R.id.tv_vitalSigns_sure, "field 'mTv_sure'", TextView.class);
    }

    @Override
    public void unbind() {
        VitalSignsEditActivity target = this.target;
        // Unbinding twice throws, because the target reference is cleared right after this check
        // and a second call then finds it null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv_VitalSignsList = null;
        target.mTv_sure = null;

        super.unbind();
    }
}
