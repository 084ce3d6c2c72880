/*
 * Finds each view of the patient-selection layout by id and stores it in the matching activity
 * field, after the base binding has handled its own views. unbind clears these fields and then
 * lets the base class clear its own.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectPatientActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private SelectPatientActivity target;

  @UiThread
  public SelectPatientActivity_ViewBinding(SelectPatientActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type. The quoted field name is used in that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_selectPatient_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCb_newAdmPatient = Utils.findRequiredViewAsType(source, R.id.cb_selectPatient_newAdminPatient, "field 'mCb_newAdmPatient'", CheckBox.class);
    target.mTv_patientCondition = Utils.findRequiredViewAsType(source, R.id.tv_selectPatient_patientCondition, "field 'mTv_patientCondition'", TextView.class);
    target.mTv_nursingClass = Utils.findRequiredViewAsType(source, R.id.tv_selectPatient_nursingClass, "field 'mTv_nursingClass'", TextView.class);
    target.mRl_selectAll = Utils.findRequiredViewAsType(source, R.id.rl_selectPatient_selectAll, "field 'mRl_selectAll'", RelativeLayout.class);
    target.mCb_selectAll = Utils.findRequiredViewAsType(source, R.id.cb_selectPatient_selectAll, "field 'mCb_selectAll'", CheckBox.class);
    target.mTv_sure = Utils.findRequiredViewAsType(source, R.id.tv_selectPatient_sure, "field 'mTv_sure'", TextView.class);
    target.mRv_patientList = Utils.findRequiredViewAsType(source, R.id.rv_selectPatient_patientList, "field 'mRv_patientList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPatientActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mCb_newAdmPatient = null;
    target.mTv_patientCondition = null;
    target.mTv_nursingClass = null;
    target.mRl_selectAll = null;
    target.mCb_selectAll = null;
    target.mTv_sure = null;
    target.mRv_patientList = null;

    // The base fields are released only after this class has cleared its own.
    super.unbind();
  }
}
