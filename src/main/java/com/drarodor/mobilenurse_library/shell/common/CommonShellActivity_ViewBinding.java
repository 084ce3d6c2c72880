/*
 * Binds the refresh layout, web container and progress bar of CommonShellActivity from its layout
 * and clears them on unbind, leaving the base binding to handle its own views.
 */
package com.drarodor.mobilenurse_library.shell.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonShellActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private CommonShellActivity target;

  @UiThread
  public CommonShellActivity_ViewBinding(CommonShellActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The message
    // names the field that could not be bound.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_MobileShell_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mContaner = Utils.findRequiredViewAsType(source, R.id.fl_webView_container, "field 'mContaner'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_webView, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CommonShellActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mContaner = null;
    target.mProgressBar = null;

    // The base binding is released only after this class's fields are nulled.
    super.unbind();
  }
}
