/*
 * Binds AccountPwdVerifDialog's seven view fields to views found by id in the inflated layout,
 * after the base class constructor has run. findRequiredViewAsType fails for a missing id or a
 * view of another type, so the layout and the field types must match. unbind nulls the same fields
 * and then lets the base release its own, and it works only once.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class AccountPwdVerifDialog_ViewBinding extends BaseDialog_ViewBinding {
  private AccountPwdVerifDialog target;

  @UiThread
  public AccountPwdVerifDialog_ViewBinding(AccountPwdVerifDialog target, View source) {
    // The base constructor runs first, so inherited bindings exist before these seven fields are
    // set.
    super(target, source);

    this.target = target;

    target.mTv_userName = Utils.findRequiredViewAsType(source, R.id.tv_accountVerifyDialog_userName, "field 'mTv_userName'", TextView.class);
    target.mEt_account = Utils.findRequiredViewAsType(source, R.id.et_accountVerifyDialog_account, "field 'mEt_account'", EditText.class);
    target.mImg_accountRight = Utils.findRequiredViewAsType(source, R.id.img_accountVerifyDialog_accountRight, "field 'mImg_accountRight'", ImageView.class);
    target.mEt_password = Utils.findRequiredViewAsType(source, R.id.et_accountVerifyDialog_password, "field 'mEt_password'", EditText.class);
    target.mCb_passwordVisible = Utils.findRequiredViewAsType(source, R.id.cb_accountVerifyDialog_passwordVisibility, "field 'mCb_passwordVisible'", CheckBox.class);
    target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_accountVerifyDialog_message, "field 'mTv_message'", TextView.class);
    target.mImg_scan = Utils.findRequiredViewAsType(source, R.id.img_accountVerifyDialog_scan, "field 'mImg_scan'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountPwdVerifDialog target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_userName = null;
    target.mEt_account = null;
    target.mImg_accountRight = null;
    target.mEt_password = null;
    target.mCb_passwordVisible = null;
    target.mTv_message = null;
    target.mImg_scan = null;

    // Base fields are released after this class's own fields.
    super.unbind();
  }
}
