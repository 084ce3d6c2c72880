/*
 * Fills the view fields of a BloodTransfusionView from its inflated layout and clears them again.
 * The constructor looks up each field's view by id under source, checks its type and assigns it to
 * the target. unbind nulls every field the constructor set and then forgets the target. A binding
 * may be unbound only once, because a second unbind throws. Adding a view field means adding a
 * lookup in the constructor and a matching null in unbind. Removing one means deleting both lines,
 * or the code no longer compiles.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.input.LimitScopeEditText;

/**
 * Binds the views of a BloodTransfusionView (layout_blood_transfusion_view) by the ids its fields name;
 * ButterKnife finds it by name, and without it the view's fields stay null.
 */
public class BloodTransfusionView_ViewBinding implements Unbinder {
  /**
   * The bound view, kept so unbind can reach it again; it is null after unbind, which is how a
   * repeated unbind is caught.
   */
  private BloodTransfusionView target;

  /**
   * Marked for the UI thread because every line below reads or stores views.
   */
  @UiThread
  public BloodTransfusionView_ViewBinding(BloodTransfusionView target, View source) {
    this.target = target;

      // The first three LinearLayout fields use an LL prefix and the later ones use Ll; each name
      // must match the view's field exactly.
      target.mLL_executeDateTime = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_executeDateTime, "field 'mLL_executeDateTime'", LinearLayout.class);
      target.mTv_executeDateTime = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_executeDateTime, "field 'mTv_executeDateTime'", TextView.class);
      target.mTv_executor = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_executor, "field 'mTv_executor'", TextView.class);
      // The bloodId and componentCode rows are each bound as a LinearLayout plus a plain EditText.
      target.mLL_bloodId = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_bloodId, "field 'mLL_bloodId'", LinearLayout.class);
      target.mEt_bloodId = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_bloodId, "field 'mEt_bloodId'", EditText.class);
      target.mLL_componentCode = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_componentCode, "field 'mLL_componentCode'", LinearLayout.class);
      target.mEt_componentCode = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_componentCode, "field 'mEt_componentCode'", EditText.class);
      // calveRelDesc and ioDate are bound as TextViews, with no row layout of their own here.
      target.mTv_calveRelDesc = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_calveRelDesc, "field 'mTv_calveRelDesc'", TextView.class);
      target.mTv_ioDate = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_ioDate, "field 'mTv_ioDate'", TextView.class);
      // drippingSpeed and diseaseObservation each bind a row layout and a plain EditText.
      target.mLl_drippingSpeed = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_drippingSpeed, "field 'mLl_drippingSpeed'", LinearLayout.class);
      target.mEt_drippingSpeed = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_drippingSpeed, "field 'mEt_drippingSpeed'", EditText.class);
      target.mLl_diseaseObservation = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_diseaseObservation, "field 'mLl_diseaseObservation'", LinearLayout.class);
      target.mEt_diseaseObservation = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_diseaseObservation, "field 'mEt_diseaseObservation'", EditText.class);
      // The TEMP, pulse, heartRate and breath inputs are cast to LimitScopeEditText, not EditText,
      // so these ids must stay that widget type in the layout or the lookup throws.
      target.mLl_TEMP = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_TEMP, "field 'mLl_TEMP'", LinearLayout.class);
      target.mEt_TEMP = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_TEMP, "field 'mEt_TEMP'", LimitScopeEditText.class);
      target.mLl_pulse = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_pulse, "field 'mLl_pulse'", LinearLayout.class);
      target.mEt_pulse = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_pulse, "field 'mEt_pulse'", LimitScopeEditText.class);
      target.mLl_heartRate = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_heartRate, "field 'mLl_heartRate'", LinearLayout.class);
      target.mEt_heartRate = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_heartRate, "field 'mEt_heartRate'", LimitScopeEditText.class);
      target.mLl_breath = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_breath, "field 'mLl_breath'", LinearLayout.class);
      target.mEt_breath = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_breath, "field 'mEt_breath'", LimitScopeEditText.class);
      // breathStr binds a plain EditText, unlike breath above.
      target.mLl_breathStr = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_breathStr, "field 'mLl_breathStr'", LinearLayout.class);
      target.mEt_breathStr = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_breathStr, "field 'mEt_breathStr'", EditText.class);
      // The bp row binds two LimitScopeEditText inputs, bp1 and bp2, under one row layout.
      target.mLl_bp = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_bp, "field 'mLl_bp'", LinearLayout.class);
      target.mEt_bp1 = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_bp1, "field 'mEt_bp1'", LimitScopeEditText.class);
      target.mEt_bp2 = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_bp2, "field 'mEt_bp2'", LimitScopeEditText.class);
      // SpO2 and urineVolume are plain EditText inputs again.
      target.mLl_SpO2 = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_SpO2, "field 'mLl_SpO2'", LinearLayout.class);
      target.mEt_SpO2 = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_SpO2, "field 'mEt_SpO2'", EditText.class);
      target.mLl_urineVolume = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_urineVolume, "field 'mLl_urineVolume'", LinearLayout.class);
      target.mEt_urineVolume = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_urineVolume, "field 'mEt_urineVolume'", EditText.class);
      // catheter and spirituality show their values in TextViews, not edit fields.
      target.mLl_catheter = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_catheter, "field 'mLl_catheter'", LinearLayout.class);
      target.mTv_catheter = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_catheter, "field 'mTv_catheter'", TextView.class);
      target.mLl_spirituality = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_spirituality, "field 'mLl_spirituality'", LinearLayout.class);
      target.mTv_spirituality = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_spirituality, "field 'mTv_spirituality'", TextView.class);
      target.mLl_memo = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_memo, "field 'mLl_memo'", LinearLayout.class);
      target.mEt_memo = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_memo, "field 'mEt_memo'", EditText.class);
      // For patrolStatus and nsFlush the input is bound before its row; the order makes no
      // difference, since each lookup stands alone.
      target.mRg_patrolStatus = Utils.findRequiredViewAsType(source, R.id.rg_bloodTransfusion_patrolStatus, "field 'mRg_patrolStatus'", RadioGroup.class);
      target.mLl_patrolStatus = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_patrolStatus, "field 'mLl_patrolStatus'", LinearLayout.class);
      target.mEt_nsFlush = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_nsFlush, "field 'mEt_nsFlush'", EditText.class);
      target.mLl_nsFlush = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_nsFlush, "field 'mLl_nsFlush'", LinearLayout.class);
      // Two infusionMethods TextViews come first, then their row layout.
      target.mTv_infusionMethods1 = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_infusionMethods1, "field 'mTv_infusionMethods1'", TextView.class);
      target.mTv_infusionMethods2 = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_infusionMethods2, "field 'mTv_infusionMethods2'", TextView.class);
      target.mLl_infusionMethods = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_infusionMethods, "field 'mLl_infusionMethods'", LinearLayout.class);
      target.mLl_transfusionReaction = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_transfusionReaction, "field 'mLl_transfusionReaction'", LinearLayout.class);
      // This id has two underscores after bloodTransfusion, and the lookup must match it exactly.
      target.mTv_beforeTransactionBloodMedication = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion__beforeTransactionBloodMedication, "field 'mTv_beforeTransactionBloodMedication'", TextView.class);
      target.mLl_beforeTransactionBloodMedicationDosage = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_beforeTransactionBloodMedicationDosage, "field 'mLl_beforeTransactionBloodMedicationDosage'", LinearLayout.class);
      target.mEt_beforeTransactionBloodMedication = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_beforeTransactionBloodMedication, "field 'mEt_beforeTransactionBloodMedication'", EditText.class);
      target.mLl_beforeTransactionBloodMedication = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_beforeTransactionBloodMedication, "field 'mLl_beforeTransactionBloodMedication'", LinearLayout.class);
      target.mEt_beforeTransactionBloodMedicationDosage = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_beforeTransactionBloodMedicationDosage, "field 'mEt_beforeTransactionBloodMedicationDosage'", EditText.class);
      target.mTv_fieldBeforeTransactionBloodMedication = Utils.findRequiredViewAsType(source, R.id.tv_bloodTransfusion_fieldBeforeTransactionBloodMedication, "field 'mTv_fieldBeforeTransactionBloodMedication'", TextView.class);
      // puncture, isAdverseReaction and ADR are chosen through RadioGroups;
      // transactionBloodEducation, patientIsUnderstand and relativeIsUnderstand are CheckBoxes.
      target.mRg_puncture = Utils.findRequiredViewAsType(source, R.id.rg_bloodTransfusion_puncture, "field 'mRg_puncture'", RadioGroup.class);
      target.mLl_puncture = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_puncture, "field 'mLl_puncture'", LinearLayout.class);
      target.mLl_isAdverseReaction = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_isAdverseReaction, "field 'mLl_isAdverseReaction'", LinearLayout.class);
      target.mCb_transactionBloodEducation = Utils.findRequiredViewAsType(source, R.id.cb_bloodTransfusion_transactionBloodEducation, "field 'mCb_transactionBloodEducation'", CheckBox.class);
      target.mRg_isAdverseReaction = Utils.findRequiredViewAsType(source, R.id.rg_bloodTransfusion_isAdverseReaction, "field 'mRg_isAdverseReaction'", RadioGroup.class);
      target.mLl_educationResult = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_educationResult, "field 'mLl_educationResult'", LinearLayout.class);
      target.mCb_patientIsUnderstand = Utils.findRequiredViewAsType(source, R.id.cb_bloodTransfusion_patientIsUnderstand, "field 'mCb_patientIsUnderstand'", CheckBox.class);
      target.mCb_relativeIsUnderstand = Utils.findRequiredViewAsType(source, R.id.cb_bloodTransfusion_relativeIsUnderstand, "field 'mCb_relativeIsUnderstand'", CheckBox.class);
      target.mRg_ADR = Utils.findRequiredViewAsType(source, R.id.rg_bloodTransfusion_ADR, "field 'mRg_ADR'", RadioGroup.class);
      target.mLl_ADR = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_ADR, "field 'mLl_ADR'", LinearLayout.class);
      // The ADR entries are listed in a RecyclerView.
      target.mRv_ADR = Utils.findRequiredViewAsType(source, R.id.rv_bloodTransfusion_ADR, "field 'mRv_ADR'", RecyclerView.class);
      // The field mLl_ADRList binds to the ADRContent id, so the field and id names differ here.
      target.mLl_ADRList = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_ADRContent, "field 'mLl_ADRList'", LinearLayout.class);
      // stopTransfusion is a CheckBox; residualBloodVolume follows as a row layout and an
      // EditText.
      target.mCb_stopTransfusion = Utils.findRequiredViewAsType(source, R.id.cb_bloodTransfusion_stopTransfusion, "field 'mCb_stopTransfusion'", CheckBox.class);
      target.mLl_residualBloodVolume = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_residualBloodVolume, "field 'mLl_residualBloodVolume'", LinearLayout.class);
      target.mEt_residualBloodVolume = Utils.findRequiredViewAsType(source, R.id.et_bloodTransfusion_residualBloodVolume, "field 'mEt_residualBloodVolume'", EditText.class);
      // The two ADR layout fields bind to ids without the Layout suffix.
      target.mLl_ADRManifestationLayout = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_ADRManifestation, "field 'mLl_ADRManifestationLayout'", LinearLayout.class);
      target.mLl_ADRDisposalLayout = Utils.findRequiredViewAsType(source, R.id.ll_bloodTransfusion_ADRDisposal, "field 'mLl_ADRDisposalLayout'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this one, so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the fields can still be cleared after this.target is dropped.
    BloodTransfusionView target = this.target;
    // A second unbind ends here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before clearing, so from this point the binding holds no reference to the view.
    this.target = null;

      // Every field the constructor set is nulled here, so the view keeps no references to the old
      // layout's views; a field added above needs its null here too.
      target.mLL_executeDateTime = null;
      target.mTv_executeDateTime = null;
      target.mTv_executor = null;
      target.mLL_bloodId = null;
      target.mEt_bloodId = null;
      target.mLL_componentCode = null;
      target.mEt_componentCode = null;
      target.mTv_calveRelDesc = null;
      target.mTv_ioDate = null;
      target.mLl_drippingSpeed = null;
      target.mEt_drippingSpeed = null;
      target.mLl_diseaseObservation = null;
      target.mEt_diseaseObservation = null;
      target.mLl_TEMP = null;
      target.mEt_TEMP = null;
      target.mLl_pulse = null;
      target.mEt_pulse = null;
      target.mLl_heartRate = null;
      target.mEt_heartRate = null;
      target.mLl_breath = null;
      target.mEt_breath = null;
      target.mLl_breathStr = null;
      target.mEt_breathStr = null;
      target.mLl_bp = null;
      target.mEt_bp1 = null;
      target.mEt_bp2 = null;
      target.mLl_SpO2 = null;
      target.mEt_SpO2 = null;
      target.mLl_urineVolume = null;
      target.mEt_urineVolume = null;
      target.mLl_catheter = null;
      target.mTv_catheter = null;
      target.mLl_spirituality = null;
      target.mTv_spirituality = null;
      target.mLl_memo = null;
      target.mEt_memo = null;
      target.mRg_patrolStatus = null;
      target.mLl_patrolStatus = null;
      target.mEt_nsFlush = null;
      target.mLl_nsFlush = null;
      target.mTv_infusionMethods1 = null;
      target.mTv_infusionMethods2 = null;
      target.mLl_infusionMethods = null;
      target.mLl_transfusionReaction = null;
      target.mTv_beforeTransactionBloodMedication = null;
      target.mLl_beforeTransactionBloodMedicationDosage = null;
      target.mEt_beforeTransactionBloodMedication = null;
      target.mLl_beforeTransactionBloodMedication = null;
      target.mEt_beforeTransactionBloodMedicationDosage = null;
      target.mTv_fieldBeforeTransactionBloodMedication = null;
      target.mRg_puncture = null;
      target.mLl_puncture = null;
      target.mLl_isAdverseReaction = null;
      target.mCb_transactionBloodEducation = null;
      target.mRg_isAdverseReaction = null;
      target.mLl_educationResult = null;
      target.mCb_patientIsUnderstand = null;
      target.mCb_relativeIsUnderstand = null;
      target.mRg_ADR = null;
      target.mLl_ADR = null;
      target.mRv_ADR = null;
      target.mLl_ADRList = null;
      target.mCb_stopTransfusion = null;
      target.mLl_residualBloodVolume = null;
      target.mEt_residualBloodVolume = null;
      // After the last two clears the view must not read any of these fields until it is bound
      // again.
      target.mLl_ADRManifestationLayout = null;
      target.mLl_ADRDisposalLayout = null;
  }
}
