/*
 * Binds InputAndPopupDialog's layout, edit box, drop-down image and message views on top of the
 * bindings made by BaseDialog_ViewBinding. unbind clears them in reverse order.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class InputAndPopupDialog_ViewBinding extends BaseDialog_ViewBinding {
  private InputAndPopupDialog target;

  @UiThread
  public InputAndPopupDialog_ViewBinding(InputAndPopupDialog target, View source) {
    // The base binding runs first with the same source view, so BaseDialog's fields are set before
    // these.
    super(target, source);

    this.target = target;

    target.mLl_content = Utils.findRequiredViewAsType(source, R.id.ll_dialogInputAndPopup_content, "field 'mLl_content'", LinearLayout.class);
    target.mEt_content = Utils.findRequiredViewAsType(source, R.id.et_dialogInputAndPopup_content, "field 'mEt_content'", EditText.class);
    target.mImg_dropDown = Utils.findRequiredViewAsType(source, R.id.img_dialogInputAndPopup_dropDown, "field 'mImg_dropDown'", ImageView.class);
    target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_doubleInputDialog_message, "field 'mTv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    InputAndPopupDialog target = this.target;
    // A second unbind throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_content = null;
    target.mEt_content = null;
    target.mImg_dropDown = null;
    target.mTv_message = null;

    // Base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
