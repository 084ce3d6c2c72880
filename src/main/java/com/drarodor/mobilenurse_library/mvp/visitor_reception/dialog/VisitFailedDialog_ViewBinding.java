/*
 * Binds the failed dialog's title and message text views after the base binding, and nulls both on
 * unbind so the dialog no longer holds those views.
 */
package com.drarodor.mobilenurse_library.mvp.visitor_reception.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.BaseBottomDialog_ViewBinding;

public class VisitFailedDialog_ViewBinding extends BaseBottomDialog_ViewBinding {
  private VisitFailedDialog target;

  @UiThread
  public VisitFailedDialog_ViewBinding(VisitFailedDialog target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException when the layout lacks the id, so both ids must
    // exist in the inflated layout.
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_visitFailed_title, "field 'mTv_title'", TextView.class);
    target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_dialog_visitFailed_message, "field 'mTv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitFailedDialog target = this.target;
    // Calling unbind twice throws; the target reference is dropped before the fields are nulled
    // and before the base class clears its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_title = null;
    target.mTv_message = null;

    super.unbind();
  }
}
