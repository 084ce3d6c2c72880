/*
 * Assigns fourteen view fields of the scan-execute activity from the source view by resource ID,
 * and nulls the same fourteen on unbind. Every lookup is required, so a missing ID or a view of
 * the wrong type fails at construction. The base class binds its views first and is unbound last,
 * and unbinding works only once.
 */
package com.drarodor.mobilenurse_library.mvp.orders.scan_execute;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.view.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScanExecuteActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private ScanExecuteActivity target;

  @UiThread
  public ScanExecuteActivity_ViewBinding(ScanExecuteActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_scanExecute_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCl_contentLayout = Utils.findRequiredViewAsType(source, R.id.cl_scanExecute_contentLayout, "field 'mCl_contentLayout'", CoordinatorLayout.class);
    target.mPicv_patientInfo = Utils.findRequiredViewAsType(source, R.id.picv_scanExecute_patientInfo, "field 'mPicv_patientInfo'", PatientInfoCardView.class);
    // The ID is cast to LinearLayout, so the layout must declare this ID as a LinearLayout or the
    // lookup fails.
    target.mLl_patientNoticeLayout = Utils.findRequiredViewAsType(source, R.id.rl_scanExecute_noticeLayout, "field 'mLl_patientNoticeLayout'", LinearLayout.class);
    target.mTv_lookOver = Utils.findRequiredViewAsType(source, R.id.tv_scanExecute_lookOver, "field 'mTv_lookOver'", TextView.class);
    target.mRv_orderList = Utils.findRequiredViewAsType(source, R.id.rv_scanExecute_orderList, "field 'mRv_orderList'", RecyclerView.class);
    target.mTv_oralMedsVerify = Utils.findRequiredViewAsType(source, R.id.tv_oralMedsVerify, "field 'mTv_oralMedsVerify'", TextView.class);
    // These four come from the shared bottom two-button layout. Its left button is bound to
    // mTv_revoke and its right button to mTv_sure.
    target.mLl_bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomTwoButton, "field 'mLl_bottomLayout'", LinearLayout.class);
    // Uses the untyped lookup because mView_bottomCenter is a plain View and needs no cast.
    target.mView_bottomCenter = Utils.findRequiredView(source, R.id.view_bottomTwoButton_center, "field 'mView_bottomCenter'");
    target.mTv_sure = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_right, "field 'mTv_sure'", TextView.class);
    target.mTv_revoke = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_left, "field 'mTv_revoke'", TextView.class);
    // The allergy notice container and its text come from the shared allergy notice IDs. The text
    // view must be a MarqueeTextView in the layout.
    target.mLl_notice = Utils.findRequiredViewAsType(source, R.id.ll_allergy_notices, "field 'mLl_notice'", LinearLayout.class);
    target.mTv_notice = Utils.findRequiredViewAsType(source, R.id.tv_allergy_notices, "field 'mTv_notice'", MarqueeTextView.class);
    target.mRv_actionList = Utils.findRequiredViewAsType(source, R.id.rv_scanExecute_actionList, "field 'mRv_actionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScanExecuteActivity target = this.target;
    // target is nulled just below, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mCl_contentLayout = null;
    target.mPicv_patientInfo = null;
    target.mLl_patientNoticeLayout = null;
    target.mTv_lookOver = null;
    target.mRv_orderList = null;
    target.mTv_oralMedsVerify = null;
    target.mLl_bottomLayout = null;
    target.mView_bottomCenter = null;
    target.mTv_sure = null;
    target.mTv_revoke = null;
    target.mLl_notice = null;
    target.mTv_notice = null;
    target.mRv_actionList = null;

    // This class's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
