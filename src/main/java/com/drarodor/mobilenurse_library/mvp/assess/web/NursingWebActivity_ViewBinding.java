/*
 * Wires the three BindView fields of NursingWebActivity to their views in the constructor, failing
 * through findRequiredViewAsType when a view is missing or of the wrong type; unbind nulls them
 * before the parent's unbind runs.
 */
package com.drarodor.mobilenurse_library.mvp.assess.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** 护理文档H5模板页面 */
public class NursingWebActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private NursingWebActivity target;

  @UiThread
  public NursingWebActivity_ViewBinding(NursingWebActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_nursing_web_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mContaner = Utils.findRequiredViewAsType(source, R.id.fl_webView_container, "field 'mContaner'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_webView, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NursingWebActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRefreshLayout = null;
    target.mContaner = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
