/*
 * Binds the activity's view fields by looking up each id in the given source view, and clears them
 * on unbind. The constructor must run after the layout is inflated, because every lookup is
 * required and fails when its id is absent or has the wrong type. unbind nulls target first, so a
 * second call throws IllegalStateException instead of clearing twice. After unbind, the activity's
 * view fields are null and must not be touched.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

/**
 * SelectPatientDialogActivity ViewBinding
 */

public class SelectPatientDialogActivity_ViewBinding implements Unbinder {

    private SelectPatientDialogActivity target;

    @UiThread
    public SelectPatientDialogActivity_ViewBinding(SelectPatientDialogActivity target, View source) {
        this.target = target;

        target.mLv_patientList = Utils.findRequiredViewAsType(source, R.id.lv_selectPatientDialog_patientList, "field 'mLv_patientList'", ListView.class);
        target.mView_backView = Utils.findRequiredView(source, R.id.view_selectPatientDialog_backView, "field 'mView_backView'");
        target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_selectPatientDialog_title, "field 'mTv_title'", TextView.class);
        target.mLl_title = Utils.findRequiredViewAsType(source, R.id.ll_selectPatientDialog_title, "field 'mLl_title'", LinearLayout.class);
        target.mIv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_selectPatientDialog_refresh, "field 'mIv_refresh'", ImageView.class);
        // The all-patients row has an lv_ id prefix but is bound as a LinearLayout, so the type
        // check needs that id to be a LinearLayout in the layout.
        target.mLlAll = Utils.findRequiredViewAsType(source, R.id.lv_selectPatientDialog_all, "field 'mLlAll'", LinearLayout.class);
        target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_selectPatientDialog_all, "field 'mTvAll'", TextView.class);
        target.mLineView = Utils.findRequiredView(source, R.id.line_selectPatientDialog_all, "field 'mLineView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPatientDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLv_patientList = null;
        target.mView_backView = null;
        target.mTv_title = null;
        target.mLl_title = null;
        target.mIv_refresh = null;
        target.mLlAll = null;
        target.mTvAll = null;
        target.mLineView = null;
    }
}
