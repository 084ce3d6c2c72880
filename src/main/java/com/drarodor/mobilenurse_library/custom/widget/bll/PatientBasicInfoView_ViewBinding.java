/*
 * ButterKnife binder for PatientBasicInfoView. The constructor finds seventeen required child
 * views by id in source and writes them into the target's fields; unbind() nulls the same fields
 * and drops the target reference. The views form two groups: a newborn container with four newborn
 * text views, and twelve text views with the patient's details. All seventeen are bound together,
 * so the layout must hold both groups.
 */
package com.drarodor.mobilenurse_library.custom.widget.bll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class PatientBasicInfoView_ViewBinding implements Unbinder {
  private PatientBasicInfoView target;

  @UiThread
  public PatientBasicInfoView_ViewBinding(PatientBasicInfoView target, View source) {
    // Storing the target first lets unbind later tell whether the bindings were already cleared.
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // with the field named in the message. A layout missing any of these ids therefore fails while
    // the binder is being constructed.
    target.mLl_newbornBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_newbornBasicInfo, "field 'mLl_newbornBasicInfo'", LinearLayout.class);
    // This view and the next three fill the newborn block; the twelve after them show the
    // patient's own details.
    target.mTv_babyLabelAndName = Utils.findRequiredViewAsType(source, R.id.tv_newbornBasicInfo_LabelAndName, "field 'mTv_babyLabelAndName'", TextView.class);
    target.mTv_babyId = Utils.findRequiredViewAsType(source, R.id.tv_newbornBasicInfo_babyId, "field 'mTv_babyId'", TextView.class);
    target.mTv_babySex = Utils.findRequiredViewAsType(source, R.id.tv_newbornBasicInfo_babySex, "field 'mTv_babySex'", TextView.class);
    target.mTv_babyBirthDateTime = Utils.findRequiredViewAsType(source, R.id.tv_newbornBasicInfo_birthDateTime, "field 'mTv_babyBirthDateTime'", TextView.class);
    target.mTv_labelAndName = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_LabelAndName, "field 'mTv_labelAndName'", TextView.class);
    target.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_patientId, "field 'mTv_patientId'", TextView.class);
    target.mTv_age = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_age, "field 'mTv_age'", TextView.class);
    target.mTv_sex = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_sex, "field 'mTv_sex'", TextView.class);
    target.mTv_chargeType = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_chargeType, "field 'mTv_chargeType'", TextView.class);
    target.mTv_admission = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_admission, "field 'mTv_admission'", TextView.class);
    target.mTv_identity = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_identity, "field 'mTv_identity'", TextView.class);
    target.mTv_totalCost = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_totalCosts, "field 'mTv_totalCost'", TextView.class);
    target.mTv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_telephone, "field 'mTv_telephone'", TextView.class);
    target.mTv_wardName = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_wardName, "field 'mTv_wardName'", TextView.class);
    target.mTv_nursingClass = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_nursingClass, "field 'mTv_nursingClass'", TextView.class);
    target.mTv_patientCondition = Utils.findRequiredViewAsType(source, R.id.tv_patientBasicInfo_patientCondition, "field 'mTv_patientCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and then nulling this.target means a repeated call reaches the throw
    // instead of clearing the fields again.
    PatientBasicInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the references to the views, so the target must not touch them
    // after unbinding.
    target.mLl_newbornBasicInfo = null;
    target.mTv_babyLabelAndName = null;
    target.mTv_babyId = null;
    target.mTv_babySex = null;
    target.mTv_babyBirthDateTime = null;
    target.mTv_labelAndName = null;
    target.mTv_patientId = null;
    target.mTv_age = null;
    target.mTv_sex = null;
    target.mTv_chargeType = null;
    target.mTv_admission = null;
    target.mTv_identity = null;
    target.mTv_totalCost = null;
    target.mTv_telephone = null;
    target.mTv_wardName = null;
    target.mTv_nursingClass = null;
    target.mTv_patientCondition = null;
  }
}
