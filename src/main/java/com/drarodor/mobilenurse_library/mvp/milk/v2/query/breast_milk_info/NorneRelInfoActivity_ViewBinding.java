/*
 * Looks up the refresh layout, the record layout and the feed list in the inflated view and
 * assigns them to NorneRelInfoActivity's fields after the base binding runs. unbind clears them
 * again.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelInfoLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for NorneRelInfoActivity. Each view is required, so a layout missing any
 * of these ids fails when the activity binds.
 */
public class NorneRelInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private NorneRelInfoActivity target;

  @UiThread
  public NorneRelInfoActivity_ViewBinding(NorneRelInfoActivity target, View source) {
    // The base binding runs first, so the parent activity's views are bound before this class's
    // three fields.
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_norneRelInfo_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNorneRelLayout = Utils.findRequiredViewAsType(source, R.id.bmil_norneRelInfo_milkLayout, "field 'mNorneRelLayout'", NorneRelInfoLayout.class);
    target.mRv_feedRecordList = Utils.findRequiredViewAsType(source, R.id.rv_norneRelInfo_feedRecordList, "field 'mRv_feedRecordList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NorneRelInfoActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing, because target is set to null
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mNorneRelLayout = null;
    target.mRv_feedRecordList = null;

    // The base fields are cleared last, after this class's own, which reverses the constructor's
    // order.
    super.unbind();
  }
}
