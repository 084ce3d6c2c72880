/*
 * Connects MilkStoreActivity's three view fields to the views with the matching ids under source,
 * after the base class has bound its own views, and sets the fields back to null on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.store;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelInfoLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MilkStoreActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private MilkStoreActivity target;

  @UiThread
  public MilkStoreActivity_ViewBinding(MilkStoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all three ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_milkStore_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mMilkLayout = Utils.findRequiredViewAsType(source, R.id.bmil_milkStore_milkLayout, "field 'mMilkLayout'", NorneRelInfoLayout.class);
    target.mTv_store = Utils.findRequiredViewAsType(source, R.id.tv_milkStore_store, "field 'mTv_store'", TextView.class);
  }

  @Override
  public void unbind() {
    MilkStoreActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mMilkLayout = null;
    target.mTv_store = null;

    super.unbind();
  }
}
