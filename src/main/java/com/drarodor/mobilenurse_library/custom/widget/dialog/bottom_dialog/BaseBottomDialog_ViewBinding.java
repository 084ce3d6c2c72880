/*
 * ButterKnife binding for BaseBottomDialog. The constructor finds the frame's title bar, title
 * text, button bar and two buttons in the given view and assigns them to the dialog's fields, and
 * unbind sets those fields back to null. findRequiredViewAsType throws if a required view is
 * missing or has another type, and uses the quoted field name in its message.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class BaseBottomDialog_ViewBinding implements Unbinder {
  private BaseBottomDialog target;

  @UiThread
  public BaseBottomDialog_ViewBinding(BaseBottomDialog target, View view) {
    this.target = target;

    target.mLl_title = Utils.findRequiredViewAsType(view, R.id.ll_dialog_title, "field 'mLl_title'", LinearLayout.class);
    target.mTv_title = Utils.findRequiredViewAsType(view, R.id.tv_dialog_title, "field 'mTv_title'", TextView.class);
    target.mLl_bottom = Utils.findRequiredViewAsType(view, R.id.ll_dialog_bottom, "field 'mLl_bottom'", LinearLayout.class);
    target.mTv_positive = Utils.findRequiredViewAsType(view, R.id.tv_dialog_positive, "field 'mTv_positive'", TextView.class);
    target.mTv_negative = Utils.findRequiredViewAsType(view, R.id.tv_dialog_negative, "field 'mTv_negative'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBottomDialog target = this.target;
    // A second unbind throws because target was already cleared. Clearing target first also makes
    // this binding drop its reference to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_title = null;
    target.mTv_title = null;
    target.mLl_bottom = null;
    target.mTv_positive = null;
    target.mTv_negative = null;
  }
}
