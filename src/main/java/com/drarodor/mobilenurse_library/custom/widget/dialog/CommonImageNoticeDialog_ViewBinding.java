/*
 * Binds CommonImageNoticeDialog's image view and notice text from an inflated view after the base
 * binding has filled the shared title and button views, and clears both on unbind; a second unbind
 * throws.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class CommonImageNoticeDialog_ViewBinding extends BaseDialog_ViewBinding {
  private CommonImageNoticeDialog target;

  @UiThread
  public CommonImageNoticeDialog_ViewBinding(CommonImageNoticeDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mIv_image = Utils.findRequiredViewAsType(source, R.id.img_commonImageNoticeDialog_image, "field 'mIv_image'", ImageView.class);
    target.mTv_notice = Utils.findRequiredViewAsType(source, R.id.tv_commonImageNoticeDialog_notice, "field 'mTv_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonImageNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_image = null;
    target.mTv_notice = null;

    // Base fields are released last, mirroring the constructor, which binds them first through
    // super.
    super.unbind();
  }
}
