/*
 * Binds the detail activity's twelve view fields to views found by id in a source view, and clears
 * them again on unbind. The constructor runs the base binding first, keeps the target, then looks
 * up each view. unbind reverses this: it nulls the same fields and then calls the base unbind.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.detail;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

public class MeltaTecDetailActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Becomes null after unbind, and that null is how a second unbind is detected.
   */
  private MeltaTecDetailActivity target;

  @UiThread
  public MeltaTecDetailActivity_ViewBinding(MeltaTecDetailActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.mTvDeparturePlace = Utils.findRequiredViewAsType(source, R.id.tv_meltaTecDetail_departurePlace, "field 'mTvDeparturePlace'", TextView.class);
    target.mTvDestinationPlace = Utils.findRequiredViewAsType(source, R.id.tv_meltaTecDetail_destinationPlace, "field 'mTvDestinationPlace'", TextView.class);
    target.mTvTransportMode = Utils.findRequiredViewAsType(source, R.id.tv_meltaTecDetail_transportMode, "field 'mTvTransportMode'", TextView.class);
    target.mBedLabelView = Utils.findRequiredViewAsType(source, R.id.blv_meltaTecDetail_bedLabel, "field 'mBedLabelView'", BedLabelView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_meltaTecDetail_name, "field 'mTvName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_meltaTecDetail_sex, "field 'mIvSex'", ImageView.class);
    target.mTvAgeAndId = Utils.findRequiredViewAsType(source, R.id.tv_meltaTecDeatil_ageAndId, "field 'mTvAgeAndId'", TextView.class);
    target.mTvOperationSequence = Utils.findRequiredViewAsType(source, R.id.tv_meltaTecDetail_operationSequence, "field 'mTvOperationSequence'", TextView.class);
    target.mTvOperatingRoomName = Utils.findRequiredViewAsType(source, R.id.tv_meltaTecDetail_operatingRoomName, "field 'mTvOperatingRoomName'", TextView.class);
    target.mTvOperationName = Utils.findRequiredViewAsType(source, R.id.tv_meltaTecDetail_operationName, "field 'mTvOperationName'", TextView.class);
    target.mTvAnesthesiaMode = Utils.findRequiredViewAsType(source, R.id.tv_meltaTecDetail_anesthesiaMode, "field 'mTvAnesthesiaMode'", TextView.class);
    target.mNodeListView = Utils.findRequiredViewAsType(source, R.id.elv_meltaTecDetail_flowLine, "field 'mNodeListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    MeltaTecDetailActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeparturePlace = null;
    target.mTvDestinationPlace = null;
    target.mTvTransportMode = null;
    target.mBedLabelView = null;
    target.mTvName = null;
    target.mIvSex = null;
    target.mTvAgeAndId = null;
    target.mTvOperationSequence = null;
    target.mTvOperatingRoomName = null;
    target.mTvOperationName = null;
    target.mTvAnesthesiaMode = null;
    target.mNodeListView = null;

    // The base unbind runs last, after this class has cleared its own fields, which mirrors the
    // constructor where the base binding ran first.
    super.unbind();
  }
}
