/*
 * Butter Knife binding for DaldaRelActivity. The constructor first lets the base class bind its
 * own views. It then looks up the screen's patient card, status radio group and buttons, list,
 * refresh layout, bottom bar with select-all and action texts, and empty state, and writes each
 * into the activity's fields. unbind reverses this by nulling the same fields and then the base
 * class's. A binding supports one bind and one unbind, and the target reference records which of
 * the two has happened.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.execute;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DaldaRelActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private DaldaRelActivity target;

  @UiThread
  public DaldaRelActivity_ViewBinding(DaldaRelActivity target, View source) {
    super(target, source);

    // Kept so unbind can reach the activity later; while it is non-null, the binding is live.
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class,
    // and the quoted text names the field in that error. Because every view is required, the
    // layout must contain all twelve ids.
    target.mPatientInfoCard = Utils.findRequiredViewAsType(source, R.id.rg_daldaRel_patientInfo, "field 'mPatientInfoCard'", PatientInfoCardView.class);
    target.mRg_condition = Utils.findRequiredViewAsType(source, R.id.rg_daldaRel_condition, "field 'mRg_condition'", RadioGroup.class);
    target.mRb_unExecution = Utils.findRequiredViewAsType(source, R.id.rb_daldaRel_status_unExecution, "field 'mRb_unExecution'", RadioButton.class);
    target.mRb_cancellation = Utils.findRequiredViewAsType(source, R.id.rb_daldaRel_status_cancellation, "field 'mRb_cancellation'", RadioButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_daldaRel, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_daldaRel, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mll_bottomOperation = Utils.findRequiredViewAsType(source, R.id.ll_daldaRel_bottomOperate, "field 'mll_bottomOperation'", LinearLayout.class);
    target.mCb_selectAll = Utils.findRequiredViewAsType(source, R.id.cb_daldaRel_selectAll, "field 'mCb_selectAll'", CheckBox.class);
    target.mTv_cancellation = Utils.findRequiredViewAsType(source, R.id.tv_daldaRel_cancellation, "field 'mTv_cancellation'", TextView.class);
    target.mTv_execute = Utils.findRequiredViewAsType(source, R.id.tv_daldaRel_execute, "field 'mTv_execute'", TextView.class);
    target.mLl_empty = Utils.findRequiredViewAsType(source, R.id.ll_daldaRel_empty, "field 'mLl_empty'", NestedScrollView.class);
    target.mTv_empty = Utils.findRequiredViewAsType(source, R.id.tv_daldaRel_empty, "field 'mTv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    DaldaRelActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here with IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientInfoCard = null;
    target.mRg_condition = null;
    target.mRb_unExecution = null;
    target.mRb_cancellation = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mll_bottomOperation = null;
    target.mCb_selectAll = null;
    target.mTv_cancellation = null;
    target.mTv_execute = null;
    target.mLl_empty = null;
    target.mTv_empty = null;

    // The base binding is released last, after this class's own fields, mirroring the
    // constructor's super-first order.
    super.unbind();
  }
}
