/*
 * Connects DownloadProgressBar's two view fields to the inflated layout for ButterKnife, and
 * clears them again on unbind. Utils.findRequiredViewAsType looks each view up by id and fails
 * with the quoted field name if the view is missing or has another type.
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

public class DownloadProgressBar_ViewBinding implements Unbinder {
  private DownloadProgressBar target;

  @UiThread
  public DownloadProgressBar_ViewBinding(DownloadProgressBar target, View source) {
    this.target = target;

    target.mTv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progressBar_downloadDesc, "field 'mTv_progress'", TextView.class);
    target.mPb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progressBar_download, "field 'mPb_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadProgressBar target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_progress = null;
    target.mPb_progress = null;
  }
}
