/*
 * Connects TubeInfoLayout's child-view fields to views found under a source view, and clears them
 * again later. The constructor looks up each id and assigns the view to the matching field on the
 * target. unbind nulls those fields and forgets the target.
 */
package com.drarodor.mobilenurse_library.mvp.lab.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;

public class TubeInfoLayout_ViewBinding implements Unbinder {
  private TubeInfoLayout target;

  @UiThread
  public TubeInfoLayout_ViewBinding(TubeInfoLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted field name goes into that error's message.
    target.piscv_patientCard = Utils.findRequiredViewAsType(source, R.id.piscv_tubeInfo_patientCard, "field 'piscv_patientCard'", PatientInfoSimpleCardView.class);
    target.img_tubeImage = Utils.findRequiredViewAsType(source, R.id.img_tubeInfo_tubeImage, "field 'img_tubeImage'", ImageView.class);
    target.tv_labItemName = Utils.findRequiredViewAsType(source, R.id.tv_tubeInfo_labItemName, "field 'tv_labItemName'", TextView.class);
    target.tv_prepTubeStatus = Utils.findRequiredViewAsType(source, R.id.tv_tubeInfo_prepTubeStatus, "field 'tv_prepTubeStatus'", TextView.class);
    target.tv_specReqs = Utils.findRequiredViewAsType(source, R.id.tv_tubeInfo_specReqs, "field 'tv_specReqs'", TextView.class);
    target.tv_specimenNo = Utils.findRequiredViewAsType(source, R.id.tv_tubeInfo_specimenNo, "field 'tv_specimenNo'", TextView.class);
    target.tv_specimen = Utils.findRequiredViewAsType(source, R.id.tv_tubeInfo_specimen, "field 'tv_specimen'", TextView.class);
    target.tv_tubeCapColors = Utils.findRequiredViewAsType(source, R.id.tv_tubeInfo_tubeCapColors, "field 'tv_tubeCapColors'", TextView.class);
    target.tv_specimenVolume = Utils.findRequiredViewAsType(source, R.id.tv_tubeInfo_specimenVolume, "field 'tv_specimenVolume'", TextView.class);
    target.tv_prepTubeInfo = Utils.findRequiredViewAsType(source, R.id.tv_tubeInfo_prepTubeInfo, "field 'tv_prepTubeInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TubeInfoLayout target = this.target;
    // target also serves as the bound flag. It is cleared on the first unbind, so a second call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the layout's references to its children. Any later use of them in
    // TubeInfoLayout fails with a NullPointerException.
    target.piscv_patientCard = null;
    target.img_tubeImage = null;
    target.tv_labItemName = null;
    target.tv_prepTubeStatus = null;
    target.tv_specReqs = null;
    target.tv_specimenNo = null;
    target.tv_specimen = null;
    target.tv_tubeCapColors = null;
    target.tv_specimenVolume = null;
    target.tv_prepTubeInfo = null;
  }
}
