/*
 * Binds the confirm dialog's message text view after the base binding has bound the shared views,
 * and clears that reference on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.visitor_reception.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.BaseBottomDialog_ViewBinding;

public class VisitConfirmDialog_ViewBinding extends BaseBottomDialog_ViewBinding {
  private VisitConfirmDialog target;

  @UiThread
  public VisitConfirmDialog_ViewBinding(VisitConfirmDialog target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException when the layout lacks this id, so the layout must contain this
    // view.
    target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_dialog_visitConfirm_message, "field 'mTv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitConfirmDialog target = this.target;
    // A second unbind throws; the target is cleared first so the binding keeps no reference to the
    // dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_message = null;

    super.unbind();
  }
}
