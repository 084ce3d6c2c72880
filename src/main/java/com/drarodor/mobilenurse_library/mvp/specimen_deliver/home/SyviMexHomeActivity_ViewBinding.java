/*
 * Binds the home activity's text views, function grid and statistics layout to their views by id
 * after the base class binding, and clears them on unbind. findRequiredViewAsType fails if an id
 * is missing or the view is of the wrong type.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class SyviMexHomeActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private SyviMexHomeActivity activity;

    @UiThread
    public SyviMexHomeActivity_ViewBinding(SyviMexHomeActivity activity, View view) {
        super(activity, view);
        this.activity = activity;

        // Each lookup passes a field description used in the error message when the view is
        // missing.
        activity.mTv_loginName = Utils.findRequiredViewAsType(view, R.id.tv_syviMexHome_loginName, "field 'mTv_loginName'", TextView.class);
        activity.mRv_funList = Utils.findRequiredViewAsType(view, R.id.rv_syviMexHome_funList, "field 'mRv_funList'", RecyclerView.class);

        activity.ll_specimen_statistics = Utils.findRequiredViewAsType(view, R.id.ll_specimen_statistics, "field 'll_specimen_statistics'", LinearLayout.class);
        activity.tv_specimen_statistics = Utils.findRequiredViewAsType(view, R.id.tv_specimen_statistics, "field 'tv_specimen_statistics'", TextView.class);
    }

    @Override
    public void unbind() {
        SyviMexHomeActivity target = this.activity;
        // A null activity means unbind already ran, so a second call throws instead of clearing
        // the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.mTv_loginName = null;
        target.mRv_funList = null;
        target.ll_specimen_statistics = null;
        target.tv_specimen_statistics = null;

        // This class's fields are cleared first, then the base class releases its own bindings.
        super.unbind();
    }
}
