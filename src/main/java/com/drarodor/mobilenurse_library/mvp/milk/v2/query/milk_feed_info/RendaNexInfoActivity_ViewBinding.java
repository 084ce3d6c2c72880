/*
 * Binds the activity's three view fields to their layout views through ButterKnife and clears them
 * on unbind. The base binding handles the inherited fields.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV2;
import com.drarodor.mobilenurse_library.mvp.milk.view.RendaNexOrderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RendaNexInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private RendaNexInfoActivity target;

  @UiThread
  public RendaNexInfoActivity_ViewBinding(RendaNexInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name appears in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_rendaNexInfo_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBabyCard = Utils.findRequiredViewAsType(source, R.id.bmbcv_rendaNexInfo_babyCard, "field 'mBabyCard'", NorneRelBabyCardViewV2.class);
    target.mFeedInfoLayout = Utils.findRequiredViewAsType(source, R.id.mfol_rendaNexInfo_milkLayout, "field 'mFeedInfoLayout'", RendaNexOrderLayout.class);
  }

  @Override
  public void unbind() {
    RendaNexInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mBabyCard = null;
    target.mFeedInfoLayout = null;

    super.unbind();
  }
}
