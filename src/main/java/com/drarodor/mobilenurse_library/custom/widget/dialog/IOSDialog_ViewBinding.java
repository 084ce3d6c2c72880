/*
 * Fills IOSDialog's content, cancel and confirm text view fields from the dialog's view and clears
 * them again. ButterKnife.bind in IOSDialog.initViews creates it, and IOSDialog.release calls
 * unbind.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class IOSDialog_ViewBinding implements Unbinder {
  private IOSDialog target;

  @UiThread
  public IOSDialog_ViewBinding(IOSDialog target, View source) {
    this.target = target;

    // Each lookup throws when the layout lacks the id or the view has another type, so onCreate
    // fails in that case.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'mTvContent'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_dialog_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IOSDialog target = this.target;
    // unbind works once; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
