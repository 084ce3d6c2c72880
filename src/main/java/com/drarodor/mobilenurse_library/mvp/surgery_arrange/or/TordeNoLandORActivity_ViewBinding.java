/*
 * Binds 28 child views of TordeNoLandORActivity to fields of that activity using Butterknife's
 * Utils lookup, and unbind clears the same 28 fields. The constructor finds a condition container
 * and a back image, then five groups of container, text and image for operation time, status,
 * class, room and chamber. It also finds a query text, a select-all CheckBox, two
 * SyncHorizontalScrollViews, two RecyclerViews, a bottom container with save, apply and print
 * texts, and a SmartRefreshLayout. Binding needs a source view that already contains all these
 * ids, and unbind may follow at most once.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.or;

import android.view.View;
import android.widget.CheckBox;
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

/**
 * <b><p>文件描述：</p></b>
 * <p>Butterknife注册控制器
 *
 * </p>
 */
public class TordeNoLandORActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which checks it to tell whether the bindings
   * are still live.
   */
  private TordeNoLandORActivity target;

  @UiThread
  public TordeNoLandORActivity_ViewBinding(TordeNoLandORActivity target,
      View source) {
    // The activity is stored first so that unbind can later reach the same instance whose fields
    // are filled below.
    this.target = target;

    // Every lookup below throws IllegalStateException if its id is absent from source or the view
    // is not of the requested class. Each id here must therefore exist in the activity's layout
    // with a matching type, and the quoted text names the field in that error.
    target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_tordeNoLandOR_condition, "field 'mLlCondition'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_tordeNoLandOR_back, "field 'mIvBack'", ImageView.class);
    // The five filter groups repeat the same ll_, tv_ and iv_ id pattern with the LinearLayout,
    // TextView and ImageView types. Adding a group means adding all three lookups and their three
    // null assignments in unbind.
    target.mLlOperationTime = Utils.findRequiredViewAsType(source, R.id.ll_tordeNoLandOR_operationTime, "field 'mLlOperationTime'", LinearLayout.class);
    target.mTvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandOR_operationTime, "field 'mTvOperationTime'", TextView.class);
    target.mIvOperationTime = Utils.findRequiredViewAsType(source, R.id.iv_tordeNoLandOR_operationTime, "field 'mIvOperationTime'", ImageView.class);
    target.mLlOperationStatus = Utils.findRequiredViewAsType(source, R.id.ll_tordeNoLandOR_operationStatus, "field 'mLlOperationStatus'", LinearLayout.class);
    target.mTvOperationStatus = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandOR_operationStatus, "field 'mTvOperationStatus'", TextView.class);
    target.mIvOperationStatus = Utils.findRequiredViewAsType(source, R.id.iv_tordeNoLandOR_operationStatus, "field 'mIvOperationStatus'", ImageView.class);
    target.mLlOperationClass = Utils.findRequiredViewAsType(source, R.id.ll_tordeNoLandOR_operationClass, "field 'mLlOperationClass'", LinearLayout.class);
    target.mTvOperationClass = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandOR_operationClass, "field 'mTvOperationClass'", TextView.class);
    target.mIvOperationClass = Utils.findRequiredViewAsType(source, R.id.iv_tordeNoLandOR_operationClass, "field 'mIvOperationClass'", ImageView.class);
    target.mLlOperationRoom = Utils.findRequiredViewAsType(source, R.id.ll_tordeNoLandOR_operationRoom, "field 'mLlOperationRoom'", LinearLayout.class);
    target.mTvOperationRoom = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandOR_operationRoom, "field 'mTvOperationRoom'", TextView.class);
    target.mIvOperationRoom = Utils.findRequiredViewAsType(source, R.id.iv_tordeNoLandOR_operationRoom, "field 'mIvOperationRoom'", ImageView.class);
    target.mLlOperationChamber = Utils.findRequiredViewAsType(source, R.id.ll_tordeNoLandOR_operationChamber, "field 'mLlOperationChamber'", LinearLayout.class);
    target.mTvOperationChamber = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandOR_operationChamber, "field 'mTvOperationChamber'", TextView.class);
    target.mIvOperationChamber = Utils.findRequiredViewAsType(source, R.id.iv_tordeNoLandOR_operationChamber, "field 'mIvOperationChamber'", ImageView.class);
    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandOR_query, "field 'mTvQuery'", TextView.class);
    target.mCbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_tordeNoLandOR_selectAll, "field 'mCbSelectAll'", CheckBox.class);
    // The two SyncHorizontalScrollView fields come from the rightTitle and rightContent ids, and
    // the two RecyclerView fields from the left and right ids. Swapping the ids would attach each
    // field to the other view.
    target.mHsvTitle = Utils.findRequiredViewAsType(source, R.id.hsv_tordeNoLandOR_rightTitle, "field 'mHsvTitle'", SyncHorizontalScrollView.class);
    target.mHsvContent = Utils.findRequiredViewAsType(source, R.id.hsv_tordeNoLandOR_rightContent, "field 'mHsvContent'", SyncHorizontalScrollView.class);
    target.mRvLeft = Utils.findRequiredViewAsType(source, R.id.rv_tordeNoLandOR_left, "field 'mRvLeft'", RecyclerView.class);
    target.mRvRight = Utils.findRequiredViewAsType(source, R.id.rv_tordeNoLandOR_right, "field 'mRvRight'", RecyclerView.class);
    target.mLlBottomOperation = Utils.findRequiredViewAsType(source, R.id.ll_tordeNoLandOR_bottomOperation, "field 'mLlBottomOperation'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandOR_save, "field 'mTvSave'", TextView.class);
    target.mTvApply = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandOR_apply, "field 'mTvApply'", TextView.class);
    target.mTvPrint = Utils.findRequiredViewAsType(source, R.id.tv_tordeNoLandOR_print, "field 'mTvPrint'", TextView.class);
    // The srl_tordeNoLandOR view in the layout must be a com.scwang.smartrefresh
    // SmartRefreshLayout or a subclass, or this lookup throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_tordeNoLandOR, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TordeNoLandORActivity target = this.target;
    // Calling unbind after a previous unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing follows the same field list as the constructor. A field bound above but left out
    // here would keep its view referenced after unbind.
    target.mLlCondition = null;
    target.mIvBack = null;
    target.mLlOperationTime = null;
    target.mTvOperationTime = null;
    target.mIvOperationTime = null;
    target.mLlOperationStatus = null;
    target.mTvOperationStatus = null;
    target.mIvOperationStatus = null;
    target.mLlOperationClass = null;
    target.mTvOperationClass = null;
    target.mIvOperationClass = null;
    target.mLlOperationRoom = null;
    target.mTvOperationRoom = null;
    target.mIvOperationRoom = null;
    target.mLlOperationChamber = null;
    target.mTvOperationChamber = null;
    target.mIvOperationChamber = null;
    target.mTvQuery = null;
    target.mCbSelectAll = null;
    target.mHsvTitle = null;
    target.mHsvContent = null;
    target.mRvLeft = null;
    target.mRvRight = null;
    target.mLlBottomOperation = null;
    target.mTvSave = null;
    target.mTvApply = null;
    target.mTvPrint = null;
    target.mRefreshLayout = null;
  }
}
