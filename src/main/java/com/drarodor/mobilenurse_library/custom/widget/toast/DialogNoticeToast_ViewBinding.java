/*
 * Looks up the two views of DialogNoticeToast by id, casts them and stores them in its fields;
 * unbind clears those fields and throws if called a second time.
 */
package com.drarodor.mobilenurse_library.custom.widget.toast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class DialogNoticeToast_ViewBinding implements Unbinder {
  private DialogNoticeToast target;

  @UiThread
  public DialogNoticeToast_ViewBinding(DialogNoticeToast target, View source) {
    this.target = target;

    target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'mTv_message'", TextView.class);
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_dialog_title, "field 'img_title'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogNoticeToast target = this.target;
    // A second unbind sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_message = null;
    target.img_title = null;
  }
}
