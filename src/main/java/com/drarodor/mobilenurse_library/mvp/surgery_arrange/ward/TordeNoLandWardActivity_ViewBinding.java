/*
 * Connects TordeNoLandWardActivity to its layout. The constructor looks up each of the 15
 * annotated views in the source view by id, checks its type, and stores it in the matching
 * activity field. unbind clears those fields and the target, so the activity no longer holds its
 * views. The binding is single-use: after unbind, a second unbind throws.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.view.SyncHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TordeNoLandWardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. null means the bindings were already cleared.
   */
  private TordeNoLandWardActivity target;

  @UiThread
  public TordeNoLandWardActivity_ViewBinding(TordeNoLandWardActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout change that drops or retypes one of these views therefore fails at
    // bind time, not at first use.
    target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_tordeNoLandWard_condition, "field 'mLlCondition'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_tordeNoLandWard_back, "field 'mIvBack'", ImageView.class);
    target.mLlOperationTime = Utils.findRequiredViewAsType(source, R.id.ll_tordeNoLandWard_operationTime, "field 'mLlOperationTime'", LinearLayout.class);
    target.mTvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandWard_operationTime, "field 'mTvOperationTime'", TextView.class);
    target.mIvOperationTime = Utils.findRequiredViewAsType(source, R.id.iv_tordeNoLandWard_operationTime, "field 'mIvOperationTime'", ImageView.class);
    target.mLlOperationRoom = Utils.findRequiredViewAsType(source, R.id.ll_tordeNoLandWard_operationRoom, "field 'mLlOperationRoom'", LinearLayout.class);
    target.mTvOperationRoom = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandWard_operationRoom, "field 'mTvOperationRoom'", TextView.class);
    target.mIvOperationRoom = Utils.findRequiredViewAsType(source, R.id.iv_tordeNoLandWard_operationRoom, "field 'mIvOperationRoom'", ImageView.class);
    target.mRvStatus = Utils.findRequiredViewAsType(source, R.id.rv_tordeNoLandWard_status, "field 'mRvStatus'", RecyclerView.class);
    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandOR_query, "field 'mTvQuery'", TextView.class);
    target.mHsvTitle = Utils.findRequiredViewAsType(source, R.id.hsv_tordeNoLandWard_rightTitle, "field 'mHsvTitle'", SyncHorizontalScrollView.class);
    target.mHsvContent = Utils.findRequiredViewAsType(source, R.id.hsv_tordeNoLandWard_rightContent, "field 'mHsvContent'", SyncHorizontalScrollView.class);
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_tordeNoLandWard_left, "field 'mRvLeft'", RecyclerView.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv_tordeNoLandWard_right, "field 'mRvRight'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_tordeNoLandWard, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TordeNoLandWardActivity target = this.target;
    // Failing fast here turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. Adding a bound view means adding it in
    // both places.
    target.mLlCondition = null;
    target.mIvBack = null;
    target.mLlOperationTime = null;
    target.mTvOperationTime = null;
    target.mIvOperationTime = null;
    target.mLlOperationRoom = null;
    target.mTvOperationRoom = null;
    target.mIvOperationRoom = null;
    target.mRvStatus = null;
    target.mTvQuery = null;
    target.mHsvTitle = null;
    target.mHsvContent = null;
    target.mRvLeft = null;
    target.mRvRight = null;
    target.mRefreshLayout = null;
  }
}
