/*
 * Looks up the container-distribution screen's views in a root view, stores them in the activity's
 * fields, and sets those fields back to null on unbind. The parent binding is created first and
 * released last, so the shared single-patient views are bound before this class's own and outlive
 * them.
 */
package com.drarodor.mobilenurse_library.mvp.lab.containers_dist;

import com.drarodor.mobilenurse_library.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 容器发放
 */
public class ContainersDistActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind; a null value afterwards marks the bindings
   * as already cleared.
   */
  private ContainersDistActivity target;

  @UiThread
  public ContainersDistActivity_ViewBinding(ContainersDistActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type, so the layout must contain all eight views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_batchValriRa_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.picv_batchValriRa_patientInfo, "field 'mPatientCard'", PatientInfoCardView.class);
    target.mIvAdapterEmpty = Utils.findRequiredViewAsType(source, R.id.iv_adapter_empty, "field 'mIvAdapterEmpty'", ImageView.class);
    target.mTvAdapterEmpty = Utils.findRequiredViewAsType(source, R.id.tv_adapter_empty, "field 'mTvAdapterEmpty'", TextView.class);
    target.mSamplingedTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_batchValriRa_samplingedTab, "field 'mSamplingedTabLayout'", StatisticsTabLayout.class);
    target.mRv_samplingedList = Utils.findRequiredViewAsType(source, R.id.rv_batchValriRa_samplingedList, "field 'mRv_samplingedList'", RecyclerView.class);
    target.mUnSamplingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_batchValriRa_unSamplingTab, "field 'mUnSamplingTabLayout'", StatisticsTabLayout.class);
    target.mRv_unSamplingList = Utils.findRequiredViewAsType(source, R.id.rv_batchValriRa_unSamplingList, "field 'mRv_unSamplingList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContainersDistActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mPatientCard = null;
    target.mIvAdapterEmpty = null;
    target.mTvAdapterEmpty = null;
    target.mSamplingedTabLayout = null;
    target.mRv_samplingedList = null;
    target.mUnSamplingTabLayout = null;
    target.mRv_unSamplingList = null;

    // The parent's views are released after this class's own fields, the reverse of construction
    // order.
    super.unbind();
  }
}
