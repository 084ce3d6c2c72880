/*
 * ButterKnife binder for BedLabelView. The constructor looks up three child views by id and
 * assigns them to the view's fields; unbind() clears those fields and its own target.
 */
package com.drarodor.mobilenurse_library.custom.widget.bll;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class BedLabelView_ViewBinding implements Unbinder {
  private BedLabelView target;

  @UiThread
  public BedLabelView_ViewBinding(BedLabelView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so every inflated
    // layout must contain all three ids.
    target.mLl_bedLabel = Utils.findRequiredViewAsType(source, R.id.ll_patientInfoGreenCard_bedLabel, "field 'mLl_bedLabel'", LinearLayout.class);
    target.mTv_bedLabel = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoGreenCard_bedLabel, "field 'mTv_bedLabel'", TextView.class);
    target.mIv_special = Utils.findRequiredViewAsType(source, R.id.iv_patientInfoGreenCard_special, "field 'mIv_special'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BedLabelView target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_bedLabel = null;
    target.mTv_bedLabel = null;
    target.mIv_special = null;
  }
}
