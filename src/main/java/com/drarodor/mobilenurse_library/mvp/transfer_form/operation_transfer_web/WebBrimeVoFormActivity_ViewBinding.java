/*
 * Binds WebBrimeVoFormActivity's seven view fields to views in the given source by id and clears
 * them again on unbind. The constructor first lets the base binding handle inherited fields, then
 * looks up each id, failing with a message that names the field if a view is missing or has the
 * wrong type. unbind() drops its target reference before clearing the fields, so a second call
 * throws IllegalStateException, and it calls super last.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class WebBrimeVoFormActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private WebBrimeVoFormActivity target;

  @UiThread
  public WebBrimeVoFormActivity_ViewBinding(WebBrimeVoFormActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // The quoted field description is used only in the error message when a lookup fails.
    target.mContaner = Utils.findRequiredViewAsType(source, R.id.fl_webView_container, "field 'mContaner'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_webView, "field 'mProgressBar'", ProgressBar.class);
    target.mLl_topLayout = Utils.findRequiredViewAsType(source, R.id.ll_transferFormWeb_topLayout, "field 'mLl_topLayout'", LinearLayout.class);
    target.mRl_orderList = Utils.findRequiredViewAsType(source, R.id.rl_transferFormWeb_orderList, "field 'mRl_orderList'", RelativeLayout.class);
    target.mRl_operationPart = Utils.findRequiredViewAsType(source, R.id.rl_transferFormWeb_operationPart, "field 'mRl_operationPart'", RelativeLayout.class);
    target.mTv_operationPart = Utils.findRequiredViewAsType(source, R.id.tv_transferFormWeb_operationPart, "field 'mTv_operationPart'", TextView.class);
    target.mRl_skinAssess = Utils.findRequiredViewAsType(source, R.id.rl_transferFormWeb_skinAssess, "field 'mRl_skinAssess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebBrimeVoFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used up, which the null check above relies on.
    this.target = null;

    target.mContaner = null;
    target.mProgressBar = null;
    target.mLl_topLayout = null;
    target.mRl_orderList = null;
    target.mRl_operationPart = null;
    target.mTv_operationPart = null;
    target.mRl_skinAssess = null;

    super.unbind();
  }
}
