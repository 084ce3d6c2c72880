/*
 * Binds PackSubmitActivity's views. After the base class binds its own views, the constructor
 * looks up each view by id in the source view and assigns it to the matching field; unbind clears
 * those same fields. findRequiredViewAsType throws if a view is absent or of another type, naming
 * the field in its message. unbind may run only once per binding.
 */
package com.drarodor.mobilenurse_library.mvp.lab.pack_submit;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PackSubmitActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private PackSubmitActivity target;

  @UiThread
  public PackSubmitActivity_ViewBinding(PackSubmitActivity target, View source) {
    super(target, source);

    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    target.mSrl_refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_packSubmit_refreshLayout, "field 'mSrl_refreshLayout'", SmartRefreshLayout.class);
    target.mTv_labItemName = Utils.findRequiredViewAsType(source, R.id.tv_packSubmit_labItemName, "field 'mTv_labItemName'", TextView.class);
    target.mTv_specimen = Utils.findRequiredViewAsType(source, R.id.tv_packSubmit_specimen, "field 'mTv_specimen'", TextView.class);
    target.mTv_labNo = Utils.findRequiredViewAsType(source, R.id.tv_packSubmit_labNo, "field 'mTv_labNo'", TextView.class);
    target.mTv_bedLabelAndName = Utils.findRequiredViewAsType(source, R.id.tv_packSubmit_bedLabelAndName, "field 'mTv_bedLabelAndName'", TextView.class);
    target.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_packSubmit_patientId, "field 'mTv_patientId'", TextView.class);
    target.mTv_patientAge = Utils.findRequiredViewAsType(source, R.id.tv_packSubmit_patientAge, "field 'mTv_patientAge'", TextView.class);
    target.mTv_patientSex = Utils.findRequiredViewAsType(source, R.id.tv_packSubmit_patientSex, "field 'mTv_patientSex'", TextView.class);
    target.mElv_specimenFlowLine = Utils.findRequiredViewAsType(source, R.id.elv_packSubmit_specimenFlowLine, "field 'mElv_specimenFlowLine'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    PackSubmitActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are cleared before super.unbind, so the base class releases its bindings last.
    target.mSrl_refreshLayout = null;
    target.mTv_labItemName = null;
    target.mTv_specimen = null;
    target.mTv_labNo = null;
    target.mTv_bedLabelAndName = null;
    target.mTv_patientId = null;
    target.mTv_patientAge = null;
    target.mTv_patientSex = null;
    target.mElv_specimenFlowLine = null;

    super.unbind();
  }
}
