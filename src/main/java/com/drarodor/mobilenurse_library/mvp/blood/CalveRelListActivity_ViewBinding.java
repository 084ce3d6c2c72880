/*
 * Looks up five views by resource id and writes them into CalveRelListActivity's fields after the
 * base class has made its own bindings. unbind nulls those fields and then lets the base class
 * clear its own part.
 */
package com.drarodor.mobilenurse_library.mvp.blood;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.layout.SimulateListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of CalveRelListActivity to its fields on top of the bindings made by the base
 * class, and clears them again in unbind.
 */
public class CalveRelListActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private CalveRelListActivity activity;

  /**
   * Runs on the UI thread. The base constructor goes first, so the base bindings already exist
   * before these five are added.
   */
  @UiThread
  public CalveRelListActivity_ViewBinding(CalveRelListActivity activity, View source) {
    super(activity, source);
    this.activity = activity;
    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name is used in that exception's message.
    activity.mLv_condition = Utils.findRequiredViewAsType(source, R.id.lv_listWithCondition_condition, "field 'mLv_condition'", SimulateListView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_listWithCondition_data, "field 'mRecyclerView'", ListView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_calveRelList_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    activity.mTv_receive = Utils.findRequiredViewAsType(source, R.id.tv_calveRelList_receive, "field 'mTv_receive'", TextView.class);
    activity.mTv_recycle = Utils.findRequiredViewAsType(source, R.id.tv_calveRelList_recycle, "field 'mTv_recycle'", TextView.class);
  }

  @Override
  public void unbind() {
    CalveRelListActivity activity = this.activity;
    // A second unbind throws, because the first call clears the activity reference before it nulls
    // any field.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mLv_condition = null;
    activity.mRecyclerView = null;
    activity.mRefreshLayout = null;
    activity.mTv_receive = null;
    activity.mTv_recycle = null;
    super.unbind();
  }
}
