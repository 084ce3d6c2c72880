/*
 * Binds AreaInputDialog's text input from an inflated view and clears it on unbind, on top of the
 * base binding for the shared title and button views.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class AreaInputDialog_ViewBinding extends BaseDialog_ViewBinding {
  private AreaInputDialog target;

  @UiThread
  public AreaInputDialog_ViewBinding(AreaInputDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mEt_input = Utils.findRequiredViewAsType(source, R.id.et_areaInputDialog_input, "field 'mEt_input'", EditText.class);
  }

  @Override
  public void unbind() {
    AreaInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_input = null;

    // The base fields are cleared last; a repeated unbind already fails at the null check above.
    super.unbind();
  }
}
