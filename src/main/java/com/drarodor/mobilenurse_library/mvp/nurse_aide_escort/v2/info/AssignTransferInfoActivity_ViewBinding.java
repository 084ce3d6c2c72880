/*
 * Connects the activity's view fields to the views of its layout and releases them again. The
 * constructor first lets the base binding handle the inherited fields. It then looks up each view
 * by id under the given root and assigns it with a type check. unbind reverses this, clearing
 * these fields before delegating to the base, so the subclass fields are released before the
 * parent's.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

public class AssignTransferInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private AssignTransferInfoActivity target;

  @UiThread
  public AssignTransferInfoActivity_ViewBinding(AssignTransferInfoActivity target, View view) {
    super(target, view);
    this.target = target;

    // Each lookup requires the view to exist with the stated type; a missing or mismatched view
    // throws, and the message names the field.
    target.mTvDeparturePlace = Utils.findRequiredViewAsType(view, R.id.tv_assignTransferInfo_departurePlace, "field 'mTvDeparturePlace'", TextView.class);
    target.mTvDestinationPlace = Utils.findRequiredViewAsType(view, R.id.tv_assignTransferInfo_destinationPlace, "field 'mTvDestinationPlace'", TextView.class);
    target.mTvTransportMode = Utils.findRequiredViewAsType(view, R.id.tv_assignTransferInfo_transportMode, "field 'mTvTransportMode'", TextView.class);
    target.mBedLabelView = Utils.findRequiredViewAsType(view, R.id.blv_assignTransferInfo_bedLabel, "field 'mBedLabelView'", BedLabelView.class);
    target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_assignTransferInfo_name, "field 'mTvName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(view, R.id.iv_assignTransferInfo_sex, "field 'mIvSex'", ImageView.class);
    target.mTvAgeAndId = Utils.findRequiredViewAsType(view, R.id.tv_meltaTecDeatil_ageAndId, "field 'mTvAgeAndId'", TextView.class);
    target.mTvOperationSequence = Utils.findRequiredViewAsType(view, R.id.tv_assignTransferInfo_operationSequence, "field 'mTvOperationSequence'", TextView.class);
    target.mTvOperatingRoomName = Utils.findRequiredViewAsType(view, R.id.tv_assignTransferInfo_operatingRoomName, "field 'mTvOperatingRoomName'", TextView.class);
    target.mTvOperationName = Utils.findRequiredViewAsType(view, R.id.tv_assignTransferInfo_operationName, "field 'mTvOperationName'", TextView.class);
    target.mTvAnesthesiaMode = Utils.findRequiredViewAsType(view, R.id.tv_assignTransferInfo_anesthesiaMode, "field 'mTvAnesthesiaMode'", TextView.class);
    target.mNodeListView = Utils.findRequiredViewAsType(view, R.id.elv_assignTransferInfo_flowLine, "field 'mNodeListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    AssignTransferInfoActivity target = this.target;
    // A second unbind finds the target already null and throws, because the stored target is
    // cleared just below, so unbinding works once only.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
