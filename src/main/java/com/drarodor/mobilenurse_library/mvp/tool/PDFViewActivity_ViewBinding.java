/*
 * Connects PDFViewActivity's progress bar and container fields to views found by id under the
 * given root, after the base class binds its own. findRequiredViewAsType fails, quoting the field
 * name, if a view is missing or has another type. unbind clears both fields, then the base
 * bindings, and throws if called a second time.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class PDFViewActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private PDFViewActivity target;

  @UiThread
  public PDFViewActivity_ViewBinding(PDFViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mProsBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProsBar'", ProgressBar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_full_webview_container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PDFViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProsBar = null;
    target.mContainer = null;

    super.unbind();
  }
}
