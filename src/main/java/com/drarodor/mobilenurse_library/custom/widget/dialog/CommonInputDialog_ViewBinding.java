/*
 * Binds CommonInputDialog's text field from an inflated view on top of the base binding's title
 * and button views, and clears it on unbind.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class CommonInputDialog_ViewBinding extends BaseDialog_ViewBinding {
  private CommonInputDialog target;

  @UiThread
  public CommonInputDialog_ViewBinding(CommonInputDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mEt_input = Utils.findRequiredViewAsType(source, R.id.edt_common_dialog_input, "field 'mEt_input'", EditText.class);
  }

  @Override
  public void unbind() {
    CommonInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_input = null;

    // Base fields are cleared last, after this class's own field and target.
    super.unbind();
  }
}
