/*
 * Fills the dialog's mEt_content and mBtn_delete fields by looking up their views by id in the
 * inflated root. unbind nulls those fields again and can run only once; a second call throws
 * IllegalStateException.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class TEMPKeyboardBottomDialog_ViewBinding implements Unbinder {
  private TEMPKeyboardBottomDialog target;

  @UiThread
  public TEMPKeyboardBottomDialog_ViewBinding(TEMPKeyboardBottomDialog target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view is not of the requested
    // class.
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_TEMPKeyboardBottomDialog_content, "field 'mEt_content'", EditText.class);
    target.mBtn_delete = Utils.findRequiredViewAsType(source, R.id.img_TEMPKeyboardBottomDialog_delete, "field 'mBtn_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEMPKeyboardBottomDialog target = this.target;
    // The target is cleared first, so this check turns any repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_content = null;
    target.mBtn_delete = null;
  }
}
