/*
 * Binds ElsaLorViewerActivity's nine view fields by id after the base binding runs, and clears
 * them again on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of the
 * wrong class fails at bind time with a message naming the field.
 */
package com.drarodor.mobilenurse_library.mvp.tool.doctor_orders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElsaLorViewerActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private ElsaLorViewerActivity target;

  @UiThread
  public ElsaLorViewerActivity_ViewBinding(ElsaLorViewerActivity target, View source) {
    // The base binding runs first, so the base activity's views are set before this screen's
    // fields.
    super(target, source);

    // Kept only so unbind can reach the fields; it becomes null after unbind.
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_elsaLorViewer_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.piscv__elsaLorViewer_patientCard, "field 'mPatientCard'", PatientInfoSimpleCardView.class);
    target.mTv_timeInterval = Utils.findRequiredViewAsType(source, R.id.tv_elsaLorViewer_timeInterval, "field 'mTv_timeInterval'", TextView.class);
    target.mRv_conditionList = Utils.findRequiredViewAsType(source, R.id.rv_elsaLorViewer_conditionList, "field 'mRv_conditionList'", RecyclerView.class);
    target.mRv_orderList = Utils.findRequiredViewAsType(source, R.id.rv_elsaLorViewer_orderList, "field 'mRv_orderList'", RecyclerView.class);
    target.mLl_bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_elsaLorViewer_editLayout, "field 'mLl_bottomLayout'", LinearLayout.class);
    target.mRl_selectAll = Utils.findRequiredViewAsType(source, R.id.rl_elsaLorViewer_selectAll, "field 'mRl_selectAll'", RelativeLayout.class);
    target.mCb_selectAll = Utils.findRequiredViewAsType(source, R.id.cb_elsaLorViewer_selectAll, "field 'mCb_selectAll'", CheckBox.class);
    target.mTv_import = Utils.findRequiredViewAsType(source, R.id.tv_elsaLorViewer_import, "field 'mTv_import'", TextView.class);
  }

  @Override
  public void unbind() {
    ElsaLorViewerActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mPatientCard = null;
    target.mTv_timeInterval = null;
    target.mRv_conditionList = null;
    target.mRv_orderList = null;
    target.mLl_bottomLayout = null;
    target.mRl_selectAll = null;
    target.mCb_selectAll = null;
    target.mTv_import = null;

    // This screen's fields are cleared before the base binding is released, which reverses the
    // bind order.
    super.unbind();
  }
}
