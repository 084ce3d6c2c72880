/*
 * Connects WardRoundActivity's view fields to the views of its layout. The constructor looks up
 * each id inside the given source view and assigns the result to the matching field;
 * findRequiredViewAsType fails when a view is missing or of another type. unbind clears the same
 * fields in the same order. The parent binding is called before the lookups and after the
 * clearing.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.input.EditTextWithScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WardRoundActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Holds the activity between construction and unbind; being null afterwards marks the binding as
   * cleared.
   */
  private WardRoundActivity target;

  @UiThread
  public WardRoundActivity_ViewBinding(WardRoundActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup names its field in the text passed along, so a failed lookup reports which field
    // it could not fill.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wardRound_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLl_bedInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_wardRound_bedInfo, "field 'mLl_bedInfoLayout'", LinearLayout.class);
    target.mRv_bedInfoList = Utils.findRequiredViewAsType(source, R.id.rv_wardRound_bedList, "field 'mRv_bedInfoList'", RecyclerView.class);
    target.mBtn_importTemplates = Utils.findRequiredViewAsType(source, R.id.btn_wardRound_importTemplates, "field 'mBtn_importTemplates'", Button.class);
    target.mLl_roundCaseLayout = Utils.findRequiredViewAsType(source, R.id.ll_wardRound_roundCase, "field 'mLl_roundCaseLayout'", LinearLayout.class);
    target.mEt_memo = Utils.findRequiredViewAsType(source, R.id.et_wardRound_memo, "field 'mEt_memo'", EditTextWithScrollView.class);
    target.mLl_roundInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_wardRound_roundInfo, "field 'mLl_roundInfoLayout'", LinearLayout.class);
    target.mTv_roundNurseName = Utils.findRequiredViewAsType(source, R.id.tv_wardRound_roundNurseName, "field 'mTv_roundNurseName'", TextView.class);
    target.mTv_roundDateTime = Utils.findRequiredViewAsType(source, R.id.tv_wardRound_roundDateTime, "field 'mTv_roundDateTime'", TextView.class);
    target.mLl_wardInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_wardRound_wardInfo, "field 'mLl_wardInfoLayout'", LinearLayout.class);
    target.mTv_inpatientArea = Utils.findRequiredViewAsType(source, R.id.tv_wardRound_inpatientArea, "field 'mTv_inpatientArea'", TextView.class);
    target.mTv_roomNo = Utils.findRequiredViewAsType(source, R.id.tv_wardRound_roomNo, "field 'mTv_roomNo'", TextView.class);
    target.mTv_sureToRound = Utils.findRequiredViewAsType(source, R.id.tv_wardRound_sureToRound, "field 'mTv_sureToRound'", TextView.class);
    target.mLl_dataView = Utils.findRequiredViewAsType(source, R.id.ll_wardRound_dataLayout, "field 'mLl_dataView'", LinearLayout.class);
    target.mRv_imageList = Utils.findRequiredViewAsType(source, R.id.rv_wardRound_imgList, "field 'mRv_imageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WardRoundActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released once the activity no longer needs
    // them.
    target.mRefreshLayout = null;
    target.mLl_bedInfoLayout = null;
    target.mRv_bedInfoList = null;
    target.mBtn_importTemplates = null;
    target.mLl_roundCaseLayout = null;
    target.mEt_memo = null;
    target.mLl_roundInfoLayout = null;
    target.mTv_roundNurseName = null;
    target.mTv_roundDateTime = null;
    target.mLl_wardInfoLayout = null;
    target.mTv_inpatientArea = null;
    target.mTv_roomNo = null;
    target.mTv_sureToRound = null;
    target.mLl_dataView = null;
    target.mRv_imageList = null;

    // The parent unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
