/*
 * Connects LoadingProgressBar's spinner and caption fields to the inflated layout for ButterKnife.
 * Each view is looked up by id with Utils.findRequiredViewAsType, which fails with the quoted
 * field name if the view is missing or has the wrong type.
 */
package com.drarodor.mobilenurse_library.custom.widget.progressbar;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class LoadingProgressBar_ViewBinding implements Unbinder {
  private LoadingProgressBar target;

  @UiThread
  public LoadingProgressBar_ViewBinding(LoadingProgressBar target, View source) {
    this.target = target;

    target.mPb_loading = Utils.findRequiredViewAsType(source, R.id.pb_progressBar_loading, "field 'mPb_loading'", ProgressBar.class);
    target.mTv_loadingDesc = Utils.findRequiredViewAsType(source, R.id.tv_progressBar_loadingDesc, "field 'mTv_loadingDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingProgressBar target = this.target;
    // Nulling target on the first call makes a repeated unbind throw rather than clear the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPb_loading = null;
    target.mTv_loadingDesc = null;
  }
}
