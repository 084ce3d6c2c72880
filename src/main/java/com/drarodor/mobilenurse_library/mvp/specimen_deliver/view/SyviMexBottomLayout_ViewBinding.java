/*
 * Binds the four child views of SyviMexBottomLayout by id into its fields and nulls them on
 * unbind, after which the layout cannot use them.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class SyviMexBottomLayout_ViewBinding implements Unbinder {
  private SyviMexBottomLayout target;

  @UiThread
  public SyviMexBottomLayout_ViewBinding(SyviMexBottomLayout target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or the view has another
    // type. The group is looked up as a ConstraintLayout and the button as a Button.
    target.mCl_noticeAndButton = Utils.findRequiredViewAsType(source, R.id.cl_syviMexBottom_noticeAndButton, "field 'mCl_noticeAndButton'", ConstraintLayout.class);
    target.mTv_buttonTopNotice = Utils.findRequiredViewAsType(source, R.id.tv_syviMexBottom_buttonTopNotice, "field 'mTv_buttonTopNotice'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.btn_syviMexBottom_button, "field 'mButton'", Button.class);
    target.mTv_notice = Utils.findRequiredViewAsType(source, R.id.tv_syviMexBottom_notice, "field 'mTv_notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second call to unbind fails at the null check
    // with IllegalStateException.
    SyviMexBottomLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCl_noticeAndButton = null;
    target.mTv_buttonTopNotice = null;
    target.mButton = null;
    target.mTv_notice = null;
  }
}
