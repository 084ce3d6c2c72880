/*
 * Binds each of DeptVitalSignsActivity's view fields to the view with the matching id inside the
 * source view, after the base binding has bound its own fields. unbind reverses this by nulling
 * the same fields, then lets the base class release its part.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.dept;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class DeptVitalSignsActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private DeptVitalSignsActivity activity;

  @UiThread
  public DeptVitalSignsActivity_ViewBinding(DeptVitalSignsActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // findRequiredViewAsType fails if the id is missing from the layout or is of another type; the
    // quoted field text names the field in that failure.
    activity.mCb_recordDay = Utils.findRequiredViewAsType(source, R.id.tv_deptVitalSigns_recordingDay, "field 'mCb_recordDay'", CheckBox.class);
    activity.mCb_recordTime = Utils.findRequiredViewAsType(source, R.id.tv_deptVitalSigns_recordingTime, "field 'mCb_recordTime'", CheckBox.class);
    activity.mTv_nurseName = Utils.findRequiredViewAsType(source, R.id.tv_deptVitalSigns_nurseName, "field 'mTv_nurseName'", TextView.class);
    activity.mTv_nextBed = Utils.findRequiredViewAsType(source, R.id.tv_deptVitalSigns_nextBed, "field 'mTv_nextBed'", TextView.class);
    activity.mLl_bottom = Utils.findRequiredViewAsType(source, R.id.ll_deptVitalSigns_bottom, "field 'mLl_bottom'", LinearLayout.class);
    activity.mTv_cleanPatientRecord = Utils.findRequiredViewAsType(source, R.id.tv_deptVitalSigns_cleanPatientRecord, "field 'mTv_cleanPatientRecord'", TextView.class);
    activity.mTv_save = Utils.findRequiredViewAsType(source, R.id.tv_deptVitalSigns_save, "field 'mTv_save'", TextView.class);
    activity.mRv_toBeRecordList = Utils.findRequiredViewAsType(source, R.id.rv_deptVitalSigns_patientList, "field 'mRv_toBeRecordList'", RecyclerView.class);
    activity.mRv_vitalSignsItemList = Utils.findRequiredViewAsType(source, R.id.rv_deptVitalSigns_vitalSignsItemList, "field 'mRv_vitalSignsItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeptVitalSignsActivity activity = this.activity;
    // The stored activity is cleared on the first call, so a second unbind throws instead of
    // nulling fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mCb_recordDay = null;
    activity.mCb_recordTime = null;
    activity.mTv_nurseName = null;
    activity.mTv_nextBed = null;
    activity.mLl_bottom = null;
    activity.mTv_cleanPatientRecord = null;
    activity.mTv_save = null;
    activity.mRv_toBeRecordList = null;
    activity.mRv_vitalSignsItemList = null;

    // The base class is released only after this class's own fields are nulled.
    super.unbind();
  }
}
