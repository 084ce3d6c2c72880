/*
 * Binds DoubleInputDialog's two labelled input fields and its message text from an inflated view,
 * after the base binding has filled the shared title and button views, and nulls all five on
 * unbind; a second unbind throws.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class DoubleInputDialog_ViewBinding extends BaseDialog_ViewBinding {
  private DoubleInputDialog target;

  @UiThread
  public DoubleInputDialog_ViewBinding(DoubleInputDialog target, View source) {
    super(target, source);

    this.target = target;

    // Label and field are bound in pairs, first input then second, then the message; any id absent
    // from the layout makes the lookup fail and the binding stop.
    target.mTv_inputDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_doubleInputDialog_inputDesc1, "field 'mTv_inputDesc1'", TextView.class);
    target.mEt_input1 = Utils.findRequiredViewAsType(source, R.id.et_doubleInputDialog_input1, "field 'mEt_input1'", EditText.class);
    target.mTv_inputDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_doubleInputDialog_inputDesc2, "field 'mTv_inputDesc2'", TextView.class);
    target.mEt_input2 = Utils.findRequiredViewAsType(source, R.id.et_doubleInputDialog_input2, "field 'mEt_input2'", EditText.class);
    target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_doubleInputDialog_message, "field 'mTv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    DoubleInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_inputDesc1 = null;
    target.mEt_input1 = null;
    target.mTv_inputDesc2 = null;
    target.mEt_input2 = null;
    target.mTv_message = null;

    // Delegating last releases the shared views only after the five fields of this class are gone.
    super.unbind();
  }
}
