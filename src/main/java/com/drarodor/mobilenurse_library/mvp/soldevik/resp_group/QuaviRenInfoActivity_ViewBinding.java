/*
 * Copies the views of QuaviRenInfoActivity's layout into the activity's fields and clears them
 * again. The constructor first lets the base binding do its own lookups, then resolves each id
 * under source and casts it to the field's type. unbind reverses this: it nulls the activity's
 * fields before handing over to the base class, and it may run only once per binding.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

/**
 * Binds the views of QuaviRenInfoActivity on top of the bindings its base class already makes.
 * Every lookup here is required, so a layout missing one of these ids fails at bind time, not
 * later.
 */
public class QuaviRenInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Held only so unbind can reach the fields it set; it is null after unbind, which is how a
     * second unbind is detected.
     */
    private QuaviRenInfoActivity activity;

    @UiThread
    public QuaviRenInfoActivity_ViewBinding(QuaviRenInfoActivity activity, View source) {
        // The base binding runs first, so its fields are in place before any lookup below can
        // fail.
        super(activity, source);
        this.activity = activity;

        // The string argument names the field in the exception raised when the id is absent or
        // holds a view of another type.
        activity.mRv_quaviRenBedList = Utils.findRequiredViewAsType(source, R.id.rv_quaviRenInfo_quaviRenBedList, "field 'mRv_quaviRenBedList'", RecyclerView.class);
        activity.mLl_createInfo = Utils.findRequiredViewAsType(source, R.id.ll_quaviRenInfo_createInfo, "field 'mLl_createInfo'", LinearLayout.class);
        activity.mTv_createInfo = Utils.findRequiredViewAsType(source, R.id.tv_quaviRenInfo_createInfo, "field 'mTv_createInfo'", TextView.class);
        activity.mEt_quaviRenName = Utils.findRequiredViewAsType(source, R.id.et_quaviRenInfo_quaviRenName, "field 'mEt_quaviRenName'", EditText.class);
        activity.mLl_bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_quaviRenInfo_bottomLayout, "field 'mLl_bottomLayout'", LinearLayout.class);
        activity.mCl_bottomCreateLayout = Utils.findRequiredViewAsType(source, R.id.cl_quaviRenInfo_bottomCreateLayout, "field 'mCl_bottomCreateLayout'", ConstraintLayout.class);
        activity.mTv_create = Utils.findRequiredViewAsType(source, R.id.tv_quaviRenInfo_create, "field 'mTv_create'", TextView.class);
        // This field is typed and cast as a TextView and read from a tv_ id, so the layout must
        // keep a TextView under that id for the cast to pass.
        activity.mCl_createAndUse = Utils.findRequiredViewAsType(source, R.id.tv_quaviRenInfo_createAndUse, "field 'mCl_createAndUse'", TextView.class);
        activity.mCl_bottomEditLayout = Utils.findRequiredViewAsType(source, R.id.cl_quaviRenInfo_bottomEditLayout, "field 'mCl_bottomEditLayout'", ConstraintLayout.class);
        activity.mTv_save = Utils.findRequiredViewAsType(source, R.id.tv_quaviRenInfo_save, "field 'mTv_save'", TextView.class);
        activity.mTv_saveAndUse = Utils.findRequiredViewAsType(source, R.id.tv_quaviRenInfo_saveAndUse, "field 'mTv_saveAndUse'", TextView.class);
    }

    @Override
    public void unbind() {
        QuaviRenInfoActivity target = this.activity;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so any later unbind call fails at the check above.
        this.activity = null;
        target.mRv_quaviRenBedList = null;
        target.mLl_createInfo = null;
        target.mTv_createInfo = null;
        target.mEt_quaviRenName = null;
        target.mLl_bottomLayout = null;
        target.mCl_bottomCreateLayout = null;
        target.mTv_create = null;
        target.mCl_createAndUse = null;
        target.mCl_bottomEditLayout = null;
        target.mTv_save = null;
        target.mTv_saveAndUse = null;

        // Base bindings are released last, in reverse of the constructor order.
        super.unbind();
    }
}
