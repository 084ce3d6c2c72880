/*
 * Looks up the icon and text views of NoticeToast by id, casts them and stores them in its fields;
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

public class NoticeToast_ViewBinding implements Unbinder {
  private NoticeToast target;

  @UiThread
  public NoticeToast_ViewBinding(NoticeToast target, View source) {
    this.target = target;

    target.mImg_notice = Utils.findRequiredViewAsType(source, R.id.img_noticeToast_icon, "field 'mImg_notice'", ImageView.class);
    target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_noticeToast_content, "field 'mTv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeToast target = this.target;
    // A second unbind sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg_notice = null;
    target.mTv_content = null;
  }
}
