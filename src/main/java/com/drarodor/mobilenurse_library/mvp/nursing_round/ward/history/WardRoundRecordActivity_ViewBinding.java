/*
 * Connects WardRoundRecordActivity's view fields to the inflated layout. The constructor looks up
 * each view by id in the source view and casts it to the field's type, and unbind clears the
 * fields again. The superclass binding is set up before these fields and released after them.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WardRoundRecordActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private WardRoundRecordActivity target;

  @UiThread
  public WardRoundRecordActivity_ViewBinding(WardRoundRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted field name is used in that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wardRoundRecord_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRl_timeInterval = Utils.findRequiredViewAsType(source, R.id.rl_wardRoundRecord_timeInterval, "field 'mRl_timeInterval'", RelativeLayout.class);
    target.mTv_startDateTime = Utils.findRequiredViewAsType(source, R.id.tv_wardRoundRecord_startDateTime, "field 'mTv_startDateTime'", TextView.class);
    target.mTv_stopDateTime = Utils.findRequiredViewAsType(source, R.id.tv_wardRoundRecord_stopDateTime, "field 'mTv_stopDateTime'", TextView.class);
    target.mTv_roomNo = Utils.findRequiredViewAsType(source, R.id.tv_wardRoundRecord_roomNo, "field 'mTv_roomNo'", TextView.class);
    target.mCb_myRecord = Utils.findRequiredViewAsType(source, R.id.cb_wardRoundRecord_myRecord, "field 'mCb_myRecord'", CheckBox.class);
    target.mLv_wardRoundRecordList = Utils.findRequiredViewAsType(source, R.id.lv_wardRoundRecord_recordList, "field 'mLv_wardRoundRecordList'", SwipeMenuListView.class);
  }

  @Override
  public void unbind() {
    WardRoundRecordActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRl_timeInterval = null;
    target.mTv_startDateTime = null;
    target.mTv_stopDateTime = null;
    target.mTv_roomNo = null;
    target.mCb_myRecord = null;
    target.mLv_wardRoundRecordList = null;

    // The superclass unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
