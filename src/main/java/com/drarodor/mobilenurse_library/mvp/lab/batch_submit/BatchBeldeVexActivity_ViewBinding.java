/*
 * Binds five views of BatchBeldeVexActivity by resource id after the parent binding runs, and
 * unbind nulls them before calling the parent's unbind. mTv_clean and mTv_submit take the left and
 * right bottomTwoButton ids, and the SwipeMenuListView field uses an id with an rv prefix. A
 * missing id or a wrong view type makes findRequiredViewAsType throw.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_submit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class BatchBeldeVexActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Kept only for unbind; it is nulled there, so a second unbind is detected.
   */
  private BatchBeldeVexActivity activity;

  @UiThread
  public BatchBeldeVexActivity_ViewBinding(BatchBeldeVexActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.mTv_countOfScanned = Utils.findRequiredViewAsType(source, R.id.tv_batchBeldeVex_countOfScanned, "field 'mTv_countOfScanned'", TextView.class);
    target.mTv_submitter = Utils.findRequiredViewAsType(source, R.id.tv_batchBeldeVex_submitter, "field 'mTv_submitter'", TextView.class);
    target.mTv_clean = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_left, "field 'mTv_clean'", TextView.class);
    target.mTv_submit = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_right, "field 'mTv_submit'", TextView.class);
    target.mLv_specimenList = Utils.findRequiredViewAsType(source, R.id.rv_batchBeldeVex_specimenList, "field 'mLv_specimenList'", SwipeMenuListView.class);
  }

  @Override
  public void unbind() {
    BatchBeldeVexActivity target = activity;
    // A repeated unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mTv_countOfScanned = null;
    target.mTv_submitter = null;
    target.mTv_clean = null;
    target.mTv_submit = null;
    target.mLv_specimenList = null;

    // The parent unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
