/*
 * Binds the activity's views by id and later releases them. The constructor lets the base binding
 * handle its own views first, then finds each field's view in source and assigns it to the
 * activity. unbind sets the same fields back to null and calls the base unbind last. The stored
 * target also guards against reuse: once it is cleared, a second unbind throws.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.simplified;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PatientZalroLiaSimplifiedActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private PatientZalroLiaSimplifiedActivity target;

  @UiThread
  public PatientZalroLiaSimplifiedActivity_ViewBinding(PatientZalroLiaSimplifiedActivity target,
      View source) {
    super(target, source);

    // Kept so that unbind can reach the same activity.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type. A layout that drops one of these ids therefore fails at
    // binding time, not on first use.
    target.mPicvPatientInfo = Utils.findRequiredViewAsType(source, R.id.picv_patientZalroLia_patientInfo, "field 'mPicvPatientInfo'", PatientInfoCardView.class);
    target.mLlParam = Utils.findRequiredViewAsType(source, R.id.ll_patientZalroLia_param, "field 'mLlParam'", LinearLayout.class);
    target.mllTime = Utils.findRequiredViewAsType(source, R.id.ll_patientZalroLia_time, "field 'mllTime'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_patientZalroLia_time, "field 'mTvTime'", TextView.class);
    target.mllStatus = Utils.findRequiredViewAsType(source, R.id.ll_patientZalroLia_status, "field 'mllStatus'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_patientZalroLia_status, "field 'mTvStatus'", TextView.class);
    target.mllType = Utils.findRequiredViewAsType(source, R.id.ll_patientZalroLia_type, "field 'mllType'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_patientZalroLia_type, "field 'mTvType'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_patientZalroLia, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_patientZalroLia, "field 'mRecyclerView'", RecyclerView.class);
    target.mLLBottom = Utils.findRequiredViewAsType(source, R.id.ll_patientZalroLia_bottom, "field 'mLLBottom'", LinearLayout.class);
    target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClEmpty'", ConstraintLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_adapter_empty, "field 'mIvEmpty'", ImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_adapter_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvBackWard = Utils.findRequiredViewAsType(source, R.id.tv_patientZalroLia_backWard, "field 'mTvBackWard'", TextView.class);
    target.mTvOutWard = Utils.findRequiredViewAsType(source, R.id.tv_patientZalroLia_outWard, "field 'mTvOutWard'", TextView.class);
    target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_patientZalroLia_selectAll, "field 'mCbSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PatientZalroLiaSimplifiedActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicvPatientInfo = null;
    target.mLlParam = null;
    target.mllTime = null;
    target.mTvTime = null;
    target.mllStatus = null;
    target.mTvStatus = null;
    target.mllType = null;
    target.mTvType = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLLBottom = null;
    target.mClEmpty = null;
    target.mIvEmpty = null;
    target.mTvEmpty = null;
    target.mTvBackWard = null;
    target.mTvOutWard = null;
    target.mCbSelect = null;

    // The base class releases its fields after this class's own, the reverse of construction,
    // where the base bound first.
    super.unbind();
  }
}
