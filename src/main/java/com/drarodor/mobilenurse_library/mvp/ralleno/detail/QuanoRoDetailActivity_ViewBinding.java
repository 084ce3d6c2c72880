/*
 * Binds the detail screen's refresh layout, two text views and swipe list by id, on top of the
 * base activity's binding. The constructor lets the superclass bind first. unbind clears these
 * four fields and then unbinds the superclass last, so the base views are handled around this
 * class's views.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuanoRoDetailActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private QuanoRoDetailActivity target;

  @UiThread
  public QuanoRoDetailActivity_ViewBinding(QuanoRoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_quanoRoDetail_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoDetail_barCode, "field 'mTvBarCode'", TextView.class);
    target.mTvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoDetail_otherInfo, "field 'mTvOtherInfo'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.slv_quanoRoDetail, "field 'mListView'", SwipeMenuListView.class);
  }

  @Override
  public void unbind() {
    QuanoRoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before super.unbind could run a second
    // time.
    this.target = null;

    target.mRefreshLayout = null;
    target.mTvBarCode = null;
    target.mTvOtherInfo = null;
    target.mListView = null;

    super.unbind();
  }
}
