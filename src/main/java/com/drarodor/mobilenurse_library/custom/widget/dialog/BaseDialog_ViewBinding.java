/*
 * Finds the title bar, title text, bottom button row, positive and negative buttons and the
 * divider between them in an inflated dialog view and stores them on a BaseDialog; unbind nulls
 * the same six fields. The subclass bindings shown call this constructor first and this unbind
 * last, so shared views are bound before and released after their own views.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class BaseDialog_ViewBinding implements Unbinder {
  private BaseDialog target;

  @UiThread
  public BaseDialog_ViewBinding(BaseDialog target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id, and the quoted field name goes into
    // that error message.
    target.mLl_title = Utils.findRequiredViewAsType(source, R.id.ll_dialog_title, "field 'mLl_title'", LinearLayout.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTv_title'", TextView.class);
    target.mLL_bottom = Utils.findRequiredViewAsType(source, R.id.ll_dialog_bottom, "field 'mLL_bottom'", LinearLayout.class);
    target.mTv_positive = Utils.findRequiredViewAsType(source, R.id.tv_dialog_positive, "field 'mTv_positive'", TextView.class);
    target.mTv_negative = Utils.findRequiredViewAsType(source, R.id.tv_dialog_negative, "field 'mTv_negative'", TextView.class);
    target.mView_centerLine = Utils.findRequiredView(source, R.id.view_dialog_bottomCenter, "field 'mView_centerLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second call hit the check above instead of clearing again.
    this.target = null;

    target.mLl_title = null;
    target.mTv_title = null;
    target.mLL_bottom = null;
    target.mTv_positive = null;
    target.mTv_negative = null;
    target.mView_centerLine = null;
  }
}
