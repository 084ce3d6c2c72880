/*
 * Binds the activity's bottom button bar, cancel and sure buttons, condition list and order
 * RecyclerView to their fields from the given view, and clears them in unbind(). This binding
 * class has no base class, so unbind() is the complete cleanup.
 */
package com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.layout.SimulateListView;

public class SelectOrderPlanDialogActivity_ViewBinding implements Unbinder {
  private SelectOrderPlanDialogActivity target;

  @UiThread
  public SelectOrderPlanDialogActivity_ViewBinding(SelectOrderPlanDialogActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout that lacks any of these five views fails when bound. That matters even in single
    // mode, where the bottom buttons are hidden.
    target.mLl_bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomTwoButton, "field 'mLl_bottomLayout'", LinearLayout.class);
    target.mTv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_selectOrderPlanDialog_cancel, "field 'mTv_cancel'", TextView.class);
    target.mTv_sure = Utils.findRequiredViewAsType(source, R.id.tv_selectOrderPlanDialog_sure, "field 'mTv_sure'", TextView.class);
    target.mLv_condition = Utils.findRequiredViewAsType(source, R.id.lv_listWithCondition_condition, "field 'mLv_condition'", SimulateListView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_listWithCondition_data, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrderPlanDialogActivity target = this.target;
    // Calling unbind() twice throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of these fields in the activity (for example a
    // click-listener setup) would throw a NullPointerException.
    target.mLl_bottomLayout = null;
    target.mTv_cancel = null;
    target.mTv_sure = null;
    target.mLv_condition = null;
    target.mRecyclerView = null;
  }
}
