/*
 * Binds the login-name and scan-notice text views of SyviMexEmptyLayout by id, and nulls them on
 * unbind.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class SyviMexEmptyLayout_ViewBinding implements Unbinder {
  private SyviMexEmptyLayout target;

  @UiThread
  public SyviMexEmptyLayout_ViewBinding(SyviMexEmptyLayout target, View source) {
    this.target = target;

    target.mTv_loginName = Utils.findRequiredViewAsType(source, R.id.tv_syviMexEmptyPage_loginName, "field 'mTv_loginName'", TextView.class);
    // The notice field is bound to the plain tv_notice id, so the empty-page layout must hold a
    // TextView with that id or this lookup throws.
    target.mTv_scanNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTv_scanNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyviMexEmptyLayout target = this.target;
    // Checked before anything is cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_loginName = null;
    target.mTv_scanNotice = null;
  }
}
