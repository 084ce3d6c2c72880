/*
 * Connects NeedleInfoActivity's view fields to the inflated layout. The constructor lets the base
 * binding handle its own views, then looks up each of the fourteen views by resource id, checks
 * its type and stores it in the matching field. unbind reverses this: it nulls every field it set
 * before letting the base binding clear its part. A second unbind throws IllegalStateException,
 * because the first one clears target.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

public class NeedleInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Kept only so that unbind knows which activity to clear; it is null once the bindings are
   * cleared.
   */
  private NeedleInfoActivity target;

  @UiThread
  public NeedleInfoActivity_ViewBinding(NeedleInfoActivity target, View source) {
    // The base binding runs first, so the base activity's views are bound before this class's.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is absent or the
    // view has another type, so a layout mismatch surfaces at bind time rather than as a null
    // later on.
    target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.picv_needleInfo_patientCard, "field 'mPatientCard'", PatientInfoCardView.class);
    target.mLl_executeDateTime = Utils.findRequiredViewAsType(source, R.id.ll_needleInfo_executeDateTime, "field 'mLl_executeDateTime'", LinearLayout.class);
    target.mTv_executeDateTime = Utils.findRequiredViewAsType(source, R.id.tv_needleInfo_executeDateTime, "field 'mTv_executeDateTime'", TextView.class);
    target.mImg_status = Utils.findRequiredViewAsType(source, R.id.image_needleInfo_status, "field 'mImg_status'", ImageView.class);
    target.mTv_examName = Utils.findRequiredViewAsType(source, R.id.tv_needleInfo_examName, "field 'mTv_examName'", TextView.class);
    target.mTv_examType = Utils.findRequiredViewAsType(source, R.id.tv_needleInfo_examType, "field 'mTv_examType'", TextView.class);
    target.mTv_examStatus = Utils.findRequiredViewAsType(source, R.id.tv_needleInfo_examStatus, "field 'mTv_examStatus'", TextView.class);
    target.mTv_scheduledDateTime = Utils.findRequiredViewAsType(source, R.id.tv_needleInfo_scheduledDateTime, "field 'mTv_scheduledDateTime'", TextView.class);
    target.mTv_consentSignDateTime = Utils.findRequiredViewAsType(source, R.id.tv_needleInfo_consentSignDateTime, "field 'mTv_consentSignDateTime'", TextView.class);
    target.mTv_intubateInfo = Utils.findRequiredViewAsType(source, R.id.tv_needleInfo_intubateInfo, "field 'mTv_intubateInfo'", TextView.class);
    target.mTv_extubateInfo = Utils.findRequiredViewAsType(source, R.id.tv_needleInfo_extubateInfo, "field 'mTv_extubateInfo'", TextView.class);
    target.mCl_bottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_needleInfo_bottomLayout, "field 'mCl_bottomLayout'", ConstraintLayout.class);
    target.mTv_negativeButton = Utils.findRequiredViewAsType(source, R.id.tv_needleInfo_negativeButton, "field 'mTv_negativeButton'", TextView.class);
    target.mTv_positiveButton = Utils.findRequiredViewAsType(source, R.id.tv_needleInfo_positiveButton, "field 'mTv_positiveButton'", TextView.class);
  }

  @Override
  public void unbind() {
    NeedleInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientCard = null;
    target.mLl_executeDateTime = null;
    target.mTv_executeDateTime = null;
    target.mImg_status = null;
    target.mTv_examName = null;
    target.mTv_examType = null;
    target.mTv_examStatus = null;
    target.mTv_scheduledDateTime = null;
    target.mTv_consentSignDateTime = null;
    target.mTv_intubateInfo = null;
    target.mTv_extubateInfo = null;
    target.mCl_bottomLayout = null;
    target.mTv_negativeButton = null;
    target.mTv_positiveButton = null;

    // The base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
