/*
 * Connects NorneRelBabyCardViewV1's eleven view fields to the views with matching ids under the
 * given source view, and later clears them. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which throws when a view is absent or of the wrong type, naming
 * the quoted field in its message. unbind drops the target first and then nulls every field, so it
 * can run only once.
 */
package com.drarodor.mobilenurse_library.mvp.milk.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

public class NorneRelBabyCardViewV1_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null state is what blocks a second unbind.
   */
  private NorneRelBabyCardViewV1 target;

  @UiThread
  public NorneRelBabyCardViewV1_ViewBinding(NorneRelBabyCardViewV1 target, View source) {
    this.target = target;

    target.mCl_patientCardLayout = Utils.findRequiredViewAsType(source, R.id.cl_norneRelBabyCard_layout, "field 'mCl_patientCardLayout'", ConstraintLayout.class);
    target.mBlv_bedLabel = Utils.findRequiredViewAsType(source, R.id.blv_norneRelBabyCard_bedLabel, "field 'mBlv_bedLabel'", BedLabelView.class);
    target.mTv_patientName = Utils.findRequiredViewAsType(source, R.id.tv_norneRelBabyCard_name, "field 'mTv_patientName'", TextView.class);
    target.mIv_patientSex = Utils.findRequiredViewAsType(source, R.id.iv_norneRelBabyCard_sex, "field 'mIv_patientSex'", ImageView.class);
    target.mTv_patientCondition = Utils.findRequiredViewAsType(source, R.id.tv_norneRelBabyCard_condition, "field 'mTv_patientCondition'", TextView.class);
    target.mTv_patientSpecial = Utils.findRequiredViewAsType(source, R.id.tv_norneRelBabyCard_special, "field 'mTv_patientSpecial'", TextView.class);
    target.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_norneRelBabyCard_patientId, "field 'mTv_patientId'", TextView.class);
    target.mTv_patientAge = Utils.findRequiredViewAsType(source, R.id.tv_norneRelBabyCard_age, "field 'mTv_patientAge'", TextView.class);
    target.mTv_premature = Utils.findRequiredViewAsType(source, R.id.tv_norneRelBabyCard_isPremature, "field 'mTv_premature'", TextView.class);
    target.mTv_diagnose = Utils.findRequiredViewAsType(source, R.id.tv_norneRelBabyCard_diagnose, "field 'mTv_diagnose'", TextView.class);
    target.mTv_patientMore = Utils.findRequiredViewAsType(source, R.id.tv_norneRelBabyCard_more, "field 'mTv_patientMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NorneRelBabyCardViewV1 target = this.target;
    // A second call finds target null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the card's view fields are null, so a later setPatient on it would throw a
    // NullPointerException.
    target.mCl_patientCardLayout = null;
    target.mBlv_bedLabel = null;
    target.mTv_patientName = null;
    target.mIv_patientSex = null;
    target.mTv_patientCondition = null;
    target.mTv_patientSpecial = null;
    target.mTv_patientId = null;
    target.mTv_patientAge = null;
    target.mTv_premature = null;
    target.mTv_diagnose = null;
    target.mTv_patientMore = null;
  }
}
