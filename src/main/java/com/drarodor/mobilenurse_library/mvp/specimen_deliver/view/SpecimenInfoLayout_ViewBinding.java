/*
 * Connects SpecimenInfoLayout to its child views. The constructor looks up eleven views in source
 * by R id and stores each one in the matching field of the layout, and unbind writes null back
 * into the same eleven fields. The class sits in the layout's package because those fields have
 * default access. The target reference doubles as the bound state, so unbind succeeds exactly
 * once.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

public class SpecimenInfoLayout_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null before clearing the fields.
   */
  private SpecimenInfoLayout target;

  @UiThread
  public SpecimenInfoLayout_ViewBinding(SpecimenInfoLayout target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is missing from source
    // or the view has another type, and the quoted field description goes into that message. A
    // layout change that drops or retypes a view therefore fails here, at binding time.
    target.mTv_status = Utils.findRequiredViewAsType(source, R.id.tv_deliverSpecimenInfo_status, "field 'mTv_status'", TextView.class);
    target.mBlv_bedLabel = Utils.findRequiredViewAsType(source, R.id.blv_deliverSpecimenInfo_bedLabel, "field 'mBlv_bedLabel'", BedLabelView.class);
    target.mTv_patientName = Utils.findRequiredViewAsType(source, R.id.tv_deliverSpecimenInfo_patientName, "field 'mTv_patientName'", TextView.class);
    target.mImg_sex = Utils.findRequiredViewAsType(source, R.id.img_deliverSpecimenInfo_sex, "field 'mImg_sex'", ImageView.class);
    target.mTv_specimenText = Utils.findRequiredViewAsType(source, R.id.tv_deliverSpecimenInfo_specimenText, "field 'mTv_specimenText'", TextView.class);
    target.mTv_memo = Utils.findRequiredViewAsType(source, R.id.tv_deliverSpecimenInfo_memo, "field 'mTv_memo'", TextView.class);
    target.mTv_specimenNo = Utils.findRequiredViewAsType(source, R.id.tv_deliverSpecimenInfo_specimenNo, "field 'mTv_specimenNo'", TextView.class);
    target.mTv_specimen = Utils.findRequiredViewAsType(source, R.id.tv_deliverSpecimenInfo_specimen, "field 'mTv_specimen'", TextView.class);
    target.mTv_applyInfo = Utils.findRequiredViewAsType(source, R.id.tv_deliverSpecimenInfo_applyInfo, "field 'mTv_applyInfo'", TextView.class);
    target.mTv_samplingInfo = Utils.findRequiredViewAsType(source, R.id.tv_deliverSpecimenInfo_samplingInfo, "field 'mTv_samplingInfo'", TextView.class);
    target.mTv_packInfo = Utils.findRequiredViewAsType(source, R.id.tv_deliverSpecimenInfo_packInfo, "field 'mTv_packInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecimenInfoLayout target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any use of the layout's view fields, such as a later
    // setSpecimenInfo, throws NullPointerException.
    target.mTv_status = null;
    target.mBlv_bedLabel = null;
    target.mTv_patientName = null;
    target.mImg_sex = null;
    target.mTv_specimenText = null;
    target.mTv_memo = null;
    target.mTv_specimenNo = null;
    target.mTv_specimen = null;
    target.mTv_applyInfo = null;
    target.mTv_samplingInfo = null;
    target.mTv_packInfo = null;
  }
}
