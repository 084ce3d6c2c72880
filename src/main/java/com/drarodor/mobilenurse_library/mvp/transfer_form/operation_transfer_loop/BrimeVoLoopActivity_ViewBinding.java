/*
 * Connects the activity's view fields to the views in its inflated layout and clears those fields
 * again on unbind. The constructor first runs the base class binding, then looks up each view by
 * its layout ID in source and assigns it, cast to the field's declared type. unbind reverses this
 * in the opposite direction: it nulls every field, then calls the base class unbind. A binding can
 * be unbound only once.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrimeVoLoopActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private BrimeVoLoopActivity target;

  @UiThread
  public BrimeVoLoopActivity_ViewBinding(BrimeVoLoopActivity target, View source) {
    super(target, source);
    this.target = target;
    // Each lookup is required. A missing ID or a view of another type makes the constructor throw,
    // and the quoted field name appears in the exception message.
    target.mPiscv_patientInfo = Utils.findRequiredViewAsType(source, R.id.piscv_wardBrimeVo_patientInfo, "field 'mPiscv_patientInfo'", PatientInfoSimpleCardView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wardBrimeVo_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNodeListView = Utils.findRequiredViewAsType(source, R.id.elv_wardBrimeVo_brimeVoFlowLine, "field 'mNodeListView'", ExpandableListView.class);
    target.mTv_operationName = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_operationName, "field 'mTv_operationName'", TextView.class);
    target.mTv_operationRoom = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_operationRoom, "field 'mTv_operationRoom'", TextView.class);
    target.mTv_operationSequence = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_operationSequence, "field 'mTv_operationSequence'", TextView.class);
    target.mTv_operationDateTime = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_operationDateTime, "field 'mTv_operationDateTime'", TextView.class);
    target.mTv_requestDeptName = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_requestDeptName, "field 'mTv_requestDeptName'", TextView.class);
    target.mTv_requestDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_requestDoctorName, "field 'mTv_requestDoctorName'", TextView.class);
    target.mTv_operationDoctorDeptName = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_operationDoctorDeptName, "field 'mTv_operationDoctorDeptName'", TextView.class);
    target.mTv_operationDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_operationDoctorName, "field 'mTv_operationDoctorName'", TextView.class);
    target.mTv_brimeVoStatus = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_transferFormStatus, "field 'mTv_brimeVoStatus'", TextView.class);
    target.mTv_operationPosition = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_operationPosition, "field 'mTv_operationPosition'", TextView.class);
    target.mTv_anaesthesiaMethod = Utils.findRequiredViewAsType(source, R.id.tv_wardBrimeVo_anaesthesiaMethod, "field 'mTv_anaesthesiaMethod'", TextView.class);
  }

  @Override
  public void unbind() {
    BrimeVoLoopActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first keeps the binding from holding the activity after it has been
    // unbound.
    this.target = null;

    target.mPiscv_patientInfo = null;
    target.mRefreshLayout = null;
    target.mNodeListView = null;
    target.mTv_operationName = null;
    target.mTv_operationRoom = null;
    target.mTv_operationSequence = null;
    target.mTv_operationDateTime = null;
    target.mTv_requestDeptName = null;
    target.mTv_requestDoctorName = null;
    target.mTv_operationDoctorDeptName = null;
    target.mTv_operationDoctorName = null;
    target.mTv_brimeVoStatus = null;
    target.mTv_operationPosition = null;
    target.mTv_anaesthesiaMethod = null;

    // The base class unbind runs last, after this class's fields have been cleared.
    super.unbind();
  }
}
