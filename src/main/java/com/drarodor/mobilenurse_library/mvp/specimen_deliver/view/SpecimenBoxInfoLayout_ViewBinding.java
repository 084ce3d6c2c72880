/*
 * Looks up the three child views of SpecimenBoxInfoLayout by id, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class SpecimenBoxInfoLayout_ViewBinding implements Unbinder {
  private SpecimenBoxInfoLayout target;

  @UiThread
  public SpecimenBoxInfoLayout_ViewBinding(SpecimenBoxInfoLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the inflated layout or the view is
    // not a TextView, so the layout and these fields must stay in step.
    target.mTv_boxBarcode = Utils.findRequiredViewAsType(source, R.id.tv_specimenBoxInfo_boxBarcode, "field 'mTv_boxBarcode'", TextView.class);
    target.mTv_boxStatus = Utils.findRequiredViewAsType(source, R.id.tv_specimenBoxInfo_boxStatus, "field 'mTv_boxStatus'", TextView.class);
    target.mTv_specimenBarcodeNum = Utils.findRequiredViewAsType(source, R.id.view_specimenBoxInfo_specimenBarcodeNum, "field 'mTv_specimenBarcodeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of running again.
    SpecimenBoxInfoLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_boxBarcode = null;
    target.mTv_boxStatus = null;
    target.mTv_specimenBarcodeNum = null;
  }
}
