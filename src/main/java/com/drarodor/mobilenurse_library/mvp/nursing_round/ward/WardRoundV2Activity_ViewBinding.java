/*
 * Binds WardRoundV2Activity's refresh layout to the view with id srl_wardRound_refreshLayout after
 * the base class has bound its own views, and clears that field again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WardRoundV2Activity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private WardRoundV2Activity target;

  @UiThread
  public WardRoundV2Activity_ViewBinding(WardRoundV2Activity target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wardRound_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WardRoundV2Activity target = this.target;
    // A second unbind throws, because target is nulled on the first call before the base unbind
    // runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;

    super.unbind();
  }
}
