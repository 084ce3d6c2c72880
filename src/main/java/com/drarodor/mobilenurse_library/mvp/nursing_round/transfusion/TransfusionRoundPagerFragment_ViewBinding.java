/*
 * Binds the views of TransfusionRoundPagerFragment. The constructor first lets the base class bind
 * its own fields, then finds each view in source by id and assigns it to the matching field.
 * unbind sets those fields to null and then lets the base class clear its part. Each lookup is
 * required, so a layout that lacks one of these ids, or has a view of another type there, fails in
 * the constructor instead of leaving a null field.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessFragment_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransfusionRoundPagerFragment_ViewBinding extends BasicBusinessFragment_ViewBinding {
  /**
   * Held until unbind clears it, so a second unbind finds null and throws.
   */
  private TransfusionRoundPagerFragment target;

  @UiThread
  public TransfusionRoundPagerFragment_ViewBinding(TransfusionRoundPagerFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mPiscv_patientInfo = Utils.findRequiredViewAsType(source, R.id.piscv_selsaTix_patientInfo, "field 'mPiscv_patientInfo'", PatientInfoSimpleCardView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_selsaTix_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTv_RecordDateTime = Utils.findRequiredViewAsType(source, R.id.tv_selsaTixPager_recordDateTime, "field 'mTv_RecordDateTime'", TextView.class);
    target.mTv_roundHistory = Utils.findRequiredViewAsType(source, R.id.tv_selsaTixPager_history, "field 'mTv_roundHistory'", TextView.class);
    target.mll_record = Utils.findRequiredViewAsType(source, R.id.ll_selsaTixPager_record, "field 'mll_record'", LinearLayout.class);
    target.mTv_latelyTourOrder = Utils.findRequiredViewAsType(source, R.id.tv_selsaTixPager_latelyTourOrder, "field 'mTv_latelyTourOrder'", TextView.class);
    target.mTv_latelyTourValue = Utils.findRequiredViewAsType(source, R.id.tv_selsaTixPager_latelyTourValue, "field 'mTv_latelyTourValue'", TextView.class);
    target.mTv_latelyTourNurse = Utils.findRequiredViewAsType(source, R.id.tv_selsaTixPager_latelyTourNurse, "field 'mTv_latelyTourNurse'", TextView.class);
    // The bottom line is a plain View field, so no type check is needed.
    target.mLine_bottom = Utils.findRequiredView(source, R.id.line_selsaTixPager_bottom, "field 'mLine_bottom'");
    target.mRv_infusionRound = Utils.findRequiredViewAsType(source, R.id.rv_selsaTixPager_infusionRound, "field 'mRv_infusionRound'", RecyclerView.class);
    target.mRv_orderList = Utils.findRequiredViewAsType(source, R.id.rv_selsaTixPager_orderList, "field 'mRv_orderList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransfusionRoundPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPiscv_patientInfo = null;
    target.mRefreshLayout = null;
    target.mTv_RecordDateTime = null;
    target.mTv_roundHistory = null;
    target.mll_record = null;
    target.mTv_latelyTourOrder = null;
    target.mTv_latelyTourValue = null;
    target.mTv_latelyTourNurse = null;
    target.mLine_bottom = null;
    target.mRv_infusionRound = null;
    target.mRv_orderList = null;

    // The base class unbinds last, the reverse of the constructor, where it binds first.
    super.unbind();
  }
}
