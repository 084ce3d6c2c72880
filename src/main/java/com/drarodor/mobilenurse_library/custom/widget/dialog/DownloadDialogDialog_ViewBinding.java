/*
 * Connects a DownloadDialogDialog's progress bar field to the view inside its layout and later
 * clears it again. The constructor looks the view up in the source view and throws if the id is
 * absent or the view has another type; unbind sets the field back to null.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.progressbar.DownloadProgressBar;

public class DownloadDialogDialog_ViewBinding implements Unbinder {
  private DownloadDialogDialog target;

  @UiThread
  public DownloadDialogDialog_ViewBinding(DownloadDialogDialog target, View source) {
    this.target = target;

    target.mDpb_download = Utils.findRequiredViewAsType(source, R.id.pb_downloadDialog_download, "field 'mDpb_download'", DownloadProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDialogDialog target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDpb_download = null;
  }
}
