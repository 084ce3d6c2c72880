/*
 * Binds the five view fields of DeviceBindActivity to views under the given root, and clears them
 * again later. The constructor runs the base binding first and then looks up each view by id; a
 * missing view, or one of the wrong type, makes findRequiredViewAsType throw with the field name
 * in its message. unbind sets the fields to null and then calls the base unbind. A second call
 * throws, because target is already null.
 */
package com.drarodor.mobilenurse_library.mvp.device_bind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceBindActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  /**
   * Kept only until unbind, which sets it to null and uses that null to detect a repeated call.
   */
  private DeviceBindActivity target;

  @UiThread
  public DeviceBindActivity_ViewBinding(DeviceBindActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_deviceBind_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.picv_deviceBind_patientCard, "field 'mPatientCard'", PatientInfoCardView.class);
    target.mRv_deviceList = Utils.findRequiredViewAsType(source, R.id.rv_deviceBind_deviceList, "field 'mRv_deviceList'", RecyclerView.class);
    target.mCl_bottomNotice = Utils.findRequiredViewAsType(source, R.id.cl_deviceBind_bottomNotice, "field 'mCl_bottomNotice'", ConstraintLayout.class);
    target.mTv_bottomNotice = Utils.findRequiredViewAsType(source, R.id.tv_deviceBind_bottomNotice, "field 'mTv_bottomNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mRefreshLayout = null;
    target.mPatientCard = null;
    target.mRv_deviceList = null;
    target.mCl_bottomNotice = null;
    target.mTv_bottomNotice = null;

    super.unbind();
  }
}
