/*
 * Butter Knife view binding for NeedleManageActivity. The constructor first runs the base binding,
 * then finds each of the six required views by id and assigns it to the matching activity field.
 * findRequiredViewAsType throws if a view is absent or of the wrong type, so the activity layout
 * must contain all six ids. unbind nulls the target and those fields before the base unbind runs,
 * and a second call throws because the target is already cleared.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NeedleManageActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private NeedleManageActivity target;

  @UiThread
  public NeedleManageActivity_ViewBinding(NeedleManageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Lookup order does not matter; each id is resolved independently against the same source
    // view.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_needleManage_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.bmbcv_needleManage_patientCard, "field 'mPatientCard'", PatientInfoCardView.class);
    target.mLl_conditionLayout = Utils.findRequiredViewAsType(source, R.id.ll_needleManage_condition, "field 'mLl_conditionLayout'", LinearLayout.class);
    target.mTv_timeInterval = Utils.findRequiredViewAsType(source, R.id.tv_needleManage_timeInterval, "field 'mTv_timeInterval'", TextView.class);
    target.mRv_needleList = Utils.findRequiredViewAsType(source, R.id.rv_needleManage_needleList, "field 'mRv_needleList'", RecyclerView.class);
    target.mTv_status = Utils.findRequiredViewAsType(source, R.id.tv_needleManage_status, "field 'mTv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    NeedleManageActivity target = this.target;
    // Guards against unbinding twice; the target is cleared first so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mPatientCard = null;
    target.mLl_conditionLayout = null;
    target.mTv_timeInterval = null;
    target.mRv_needleList = null;
    target.mTv_status = null;

    // The base binding is released after this class's fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
