/*
 * Wires the patient info page's views into the fragment's fields, and later clears them. The
 * constructor first lets the base binding bind its own views. It then looks up each view by
 * resource id in the given root view and stores it in the matching field of the target. unbind
 * reverses this: it clears the stored target and all forty view fields, then hands over to the
 * base class's unbind. The stored target doubles as the "still bound" flag, so each binding can be
 * unbound only once.
 */
package com.drarodor.mobilenurse_library.mvp.patient_info;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PatientInfoPagerFragment_ViewBinding extends BasicBusinessFragment_ViewBinding {
  /**
   * The fragment whose fields this binding filled; unbind sets it to null, so a second unbind call
   * sees null and throws.
   */
  private PatientInfoPagerFragment target;

  /**
   * Runs on the UI thread, where Android views are accessed. The base constructor runs first, so
   * inherited fields are bound before this class's own.
   */
  @UiThread
  public PatientInfoPagerFragment_ViewBinding(PatientInfoPagerFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class; the quoted field name appears in that error message. Unlike the TextView fields
    // below, this scroll view uses an id that does not match its field name.
    target.sv_patientInfoLayout = Utils.findRequiredViewAsType(source, R.id.pager_patientInfo_scrollview, "field 'sv_patientInfoLayout'", ScrollView.class);
    // Each TextView from here on has an id equal to its field name, so renaming one side in the
    // layout or the fragment needs the same change here and in unbind.
    target.tv_bedLabel = Utils.findRequiredViewAsType(source, R.id.tv_bedLabel, "field 'tv_bedLabel'", TextView.class);
    target.tv_patientName = Utils.findRequiredViewAsType(source, R.id.tv_patientName, "field 'tv_patientName'", TextView.class);
    target.tv_patientID = Utils.findRequiredViewAsType(source, R.id.tv_patientID, "field 'tv_patientID'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_dateOfBirth = Utils.findRequiredViewAsType(source, R.id.tv_dateOfBirth, "field 'tv_dateOfBirth'", TextView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tv_inpNo = Utils.findRequiredViewAsType(source, R.id.tv_inpNo, "field 'tv_inpNo'", TextView.class);
    target.tv_maritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_maritalStatus, "field 'tv_maritalStatus'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_nextOfKinPhone = Utils.findRequiredViewAsType(source, R.id.tv_nextOfKinPhone, "field 'tv_nextOfKinPhone'", TextView.class);
    target.tv_phoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tv_phoneNumber'", TextView.class);
    target.tv_nextOfKin = Utils.findRequiredViewAsType(source, R.id.tv_nextOfKin, "field 'tv_nextOfKin'", TextView.class);
    target.tv_idNo = Utils.findRequiredViewAsType(source, R.id.tv_idNo, "field 'tv_idNo'", TextView.class);
    target.tv_birthPlaceCity = Utils.findRequiredViewAsType(source, R.id.tv_birthPlaceCity, "field 'tv_birthPlaceCity'", TextView.class);
    target.tv_chargeType = Utils.findRequiredViewAsType(source, R.id.tv_chargeType, "field 'tv_chargeType'", TextView.class);
    target.tv_mailingAddressType = Utils.findRequiredViewAsType(source, R.id.tv_mailingAddressType, "field 'tv_mailingAddressType'", TextView.class);
    target.tv_zipCode = Utils.findRequiredViewAsType(source, R.id.tv_zipCode, "field 'tv_zipCode'", TextView.class);
    target.tv_admissionDateTime = Utils.findRequiredViewAsType(source, R.id.tv_admissionDateTime, "field 'tv_admissionDateTime'", TextView.class);
    target.tv_admWardDateTime = Utils.findRequiredViewAsType(source, R.id.tv_admWardDateTime, "field 'tv_admWardDateTime'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_isolationSign = Utils.findRequiredViewAsType(source, R.id.tv_isolationSign, "field 'tv_isolationSign'", TextView.class);
    target.tv_patientClass = Utils.findRequiredViewAsType(source, R.id.tv_patientClass, "field 'tv_patientClass'", TextView.class);
    target.tv_nursingClass = Utils.findRequiredViewAsType(source, R.id.tv_nursingClass, "field 'tv_nursingClass'", TextView.class);
    target.tv_doctorInCharge = Utils.findRequiredViewAsType(source, R.id.tv_doctorInCharge, "field 'tv_doctorInCharge'", TextView.class);
    target.tv_chiefDoctor = Utils.findRequiredViewAsType(source, R.id.tv_chiefDoctor, "field 'tv_chiefDoctor'", TextView.class);
    target.tv_patientCondition = Utils.findRequiredViewAsType(source, R.id.tv_patientCondition, "field 'tv_patientCondition'", TextView.class);
    target.tv_fastingSign = Utils.findRequiredViewAsType(source, R.id.tv_fastingSign, "field 'tv_fastingSign'", TextView.class);
    target.tv_attendingDoctor = Utils.findRequiredViewAsType(source, R.id.tv_attendingDoctor, "field 'tv_attendingDoctor'", TextView.class);
    target.tv_byNurse = Utils.findRequiredViewAsType(source, R.id.tv_byNurse, "field 'tv_byNurse'", TextView.class);
    target.tv_diagnosis = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis, "field 'tv_diagnosis'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_allergys = Utils.findRequiredViewAsType(source, R.id.tv_allergys, "field 'tv_allergys'", TextView.class);
    target.tv_catheter = Utils.findRequiredViewAsType(source, R.id.tv_catheter, "field 'tv_catheter'", TextView.class);
    target.tv_fall = Utils.findRequiredViewAsType(source, R.id.tv_fall, "field 'tv_fall'", TextView.class);
    target.tv_pressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tv_pressure'", TextView.class);
    target.tv_vte = Utils.findRequiredViewAsType(source, R.id.tv_vte, "field 'tv_vte'", TextView.class);
    target.tv_pain = Utils.findRequiredViewAsType(source, R.id.tv_pain, "field 'tv_pain'", TextView.class);
    // This refresh layout's id differs from its field name, and it is checked as a
    // SmartRefreshLayout rather than a TextView, so changing its type in the layout fails at bind
    // time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_patientInfo_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method clear the field before clearing the views,
    // while the local still reaches the fragment.
    PatientInfoPagerFragment target = this.target;
    // Unbinding twice is treated as an error and reported with an IllegalStateException rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the fragment instance no longer holds the old view tree
    // after unbinding.
    target.sv_patientInfoLayout = null;
    target.tv_bedLabel = null;
    target.tv_patientName = null;
    target.tv_patientID = null;
    target.tv_sex = null;
    target.tv_dateOfBirth = null;
    target.tv_identity = null;
    target.tv_nation = null;
    target.tv_inpNo = null;
    target.tv_maritalStatus = null;
    target.tv_age = null;
    target.tv_nextOfKinPhone = null;
    target.tv_phoneNumber = null;
    target.tv_nextOfKin = null;
    target.tv_idNo = null;
    target.tv_birthPlaceCity = null;
    target.tv_chargeType = null;
    target.tv_mailingAddressType = null;
    target.tv_zipCode = null;
    target.tv_admissionDateTime = null;
    target.tv_admWardDateTime = null;
    target.tv_deptName = null;
    target.tv_isolationSign = null;
    target.tv_patientClass = null;
    target.tv_nursingClass = null;
    target.tv_doctorInCharge = null;
    target.tv_chiefDoctor = null;
    target.tv_patientCondition = null;
    target.tv_fastingSign = null;
    target.tv_attendingDoctor = null;
    target.tv_byNurse = null;
    target.tv_diagnosis = null;
    target.tv_info = null;
    target.tv_allergys = null;
    target.tv_catheter = null;
    target.tv_fall = null;
    target.tv_pressure = null;
    target.tv_vte = null;
    target.tv_pain = null;
    target.mRefreshLayout = null;

    // The base class unbinds last, after this class's fields are cleared, mirroring the
    // constructor where the base binds first.
    super.unbind();
  }
}
