/*
 * Binds InputInfusionSpeedDialog's title, message, unit row, unit label, arrow and speed box after
 * BaseDialog_ViewBinding has bound the base fields, and clears them on unbind. Each lookup throws
 * when its id is missing from the layout or the view has another type.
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

public class InputInfusionSpeedDialog_ViewBinding extends BaseDialog_ViewBinding {
  private InputInfusionSpeedDialog target;

  @UiThread
  public InputInfusionSpeedDialog_ViewBinding(InputInfusionSpeedDialog target, View source) {
    // The base binding must run first, with the same source view.
    super(target, source);

    this.target = target;

    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTv_title'", TextView.class);
    target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_inputInfusionSpeedDialog_message, "field 'mTv_message'", TextView.class);
    target.mLl_unit = Utils.findRequiredViewAsType(source, R.id.ll_inputInfusionSpeedDialog_unit, "field 'mLl_unit'", LinearLayout.class);
    target.mTv_unit = Utils.findRequiredViewAsType(source, R.id.tv_inputInfusionSpeedDialog_unit, "field 'mTv_unit'", TextView.class);
    target.mImg_unit = Utils.findRequiredViewAsType(source, R.id.img_inputInfusionSpeedDialog_unit, "field 'mImg_unit'", ImageView.class);
    target.mEt_speed = Utils.findRequiredViewAsType(source, R.id.et_inputInfusionSpeedDialog_speed, "field 'mEt_speed'", EditText.class);
  }

  @Override
  public void unbind() {
    InputInfusionSpeedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.mTv_title = null;
    target.mTv_message = null;
    target.mLl_unit = null;
    target.mTv_unit = null;
    target.mImg_unit = null;
    target.mEt_speed = null;

    // Base fields are cleared after this class's own fields.
    super.unbind();
  }
}
