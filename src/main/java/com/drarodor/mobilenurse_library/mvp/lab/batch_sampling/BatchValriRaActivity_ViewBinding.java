/*
 * Looks up nine views by resource id in the given root view and stores them in fields of
 * BatchValriRaActivity, after the parent binding has done its own lookups. unbind clears those
 * same fields and then hands off to the parent. findRequiredViewAsType throws if an id is missing
 * from the layout or the view has another type, so every listed id must exist with the stated
 * class.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_sampling;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchValriRaActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity; it is nulled there, which is how a repeated unbind
   * is detected.
   */
  private BatchValriRaActivity target;

  @UiThread
  public BatchValriRaActivity_ViewBinding(BatchValriRaActivity target,
      View source) {
    // The parent constructor runs first, so the shared activity's inherited fields are bound
    // before these.
    super(target, source);

    this.target = target;

    // The quoted field name is only used in the exception message when the lookup fails.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_batchValriRa_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.picv_batchValriRa_patientInfo, "field 'mPatientCard'", PatientInfoCardView.class);
    // These three empty-state views use ids without the batchValriRa prefix, unlike the other
    // lookups here.
    target.mClAdapterEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClAdapterEmpty'", ConstraintLayout.class);
    target.mIvAdapterEmpty = Utils.findRequiredViewAsType(source, R.id.iv_adapter_empty, "field 'mIvAdapterEmpty'", ImageView.class);
    target.mTvAdapterEmpty = Utils.findRequiredViewAsType(source, R.id.tv_adapter_empty, "field 'mTvAdapterEmpty'", TextView.class);
    target.mSamplingedTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_batchValriRa_samplingedTab, "field 'mSamplingedTabLayout'", StatisticsTabLayout.class);
    target.mRv_samplingedList = Utils.findRequiredViewAsType(source, R.id.rv_batchValriRa_samplingedList, "field 'mRv_samplingedList'", RecyclerView.class);
    target.mUnSamplingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_batchValriRa_unSamplingTab, "field 'mUnSamplingTabLayout'", StatisticsTabLayout.class);
    target.mRv_unSamplingList = Utils.findRequiredViewAsType(source, R.id.rv_batchValriRa_unSamplingList, "field 'mRv_unSamplingList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BatchValriRaActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mPatientCard = null;
    target.mClAdapterEmpty = null;
    target.mIvAdapterEmpty = null;
    target.mTvAdapterEmpty = null;
    target.mSamplingedTabLayout = null;
    target.mRv_samplingedList = null;
    target.mUnSamplingTabLayout = null;
    target.mRv_unSamplingList = null;

    // Teardown runs in reverse of construction: this class's fields first, then the parent's.
    super.unbind();
  }
}
