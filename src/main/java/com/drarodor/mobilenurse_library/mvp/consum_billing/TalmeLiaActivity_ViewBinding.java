/*
 * Binds the activity's five view fields by looking each one up by id in the given view and casting
 * it. On unbind it clears them again and then unbinds the parent binding.
 */
package com.drarodor.mobilenurse_library.mvp.consum_billing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.view.CustomSwipeMenuListView;

public class TalmeLiaActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private TalmeLiaActivity activity;

  @UiThread
  public TalmeLiaActivity_ViewBinding(TalmeLiaActivity activity, View view) {
    super(activity, view);
    this.activity = activity;

    // findRequiredViewAsType fails when the view is missing or of another type, naming the field
    // in its message. The parent constructor runs first, so its own views are bound before these.
    activity.mScanEmptyLayout = Utils.findRequiredViewAsType(view, R.id.scanEmptyDataLayout, "field 'mScanEmptyLayout'", ConstraintLayout.class);
    activity.mTv_scanNotice = Utils.findRequiredViewAsType(view, R.id.tv_scanNotice_text, "field 'mTv_scanNotice'", TextView.class);
    activity.mPatientCard = Utils.findRequiredViewAsType(view, R.id.picv_talmeLia_patientCard, "field 'mPatientCard'", PatientInfoCardView.class);
    activity.mLv_consumablesList = Utils.findRequiredViewAsType(view, R.id.lv_talmeLia_consumablesList, "field 'mLv_consumablesList'", CustomSwipeMenuListView.class);
    activity.mTv_save = Utils.findRequiredViewAsType(view, R.id.tv_talmeLia_save, "field 'mTv_save'", TextView.class);
  }

  @Override
  public void unbind() {
    TalmeLiaActivity activity = this.activity;
    // A second unbind finds activity already null and throws instead of clearing twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mScanEmptyLayout = null;
    activity.mTv_scanNotice = null;
    activity.mPatientCard = null;
    activity.mLv_consumablesList = null;
    activity.mTv_save = null;

    // The parent's fields are released last, after this class's own.
    super.unbind();
  }
}
