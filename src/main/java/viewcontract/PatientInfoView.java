package viewcontract;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import com.drarodor.framework.common.base.BaseMvpView;

/**
 * The patient's basic information page as PatientInfoPresenter fills it: the launching intent
 * gives the visit type; each field of the patient's base info is shown by one call.
 */
public interface PatientInfoView extends BaseMvpView {

    Intent getIntent();

    void showWardBed(Spanned wardBed);

    void showDiagnosis(String diagnosis);

    void showAdmissionTime(String admissionTime);

    void setAdmissionTimeLabel(String label);

    void showChargeType(String chargeType);

    /** An amount with the decimal places and integer digits all three amounts share. */
    void showTotalCharges(String totalCharges, int decimalPlaces, int integerPlaces);

    void showPrepayments(String prepayments, int decimalPlaces, int integerPlaces);

    void showSurplusPrepayments(String surplusPrepayments, int decimalPlaces, int integerPlaces);

    void showInpNo(String inpNo);

    void showAddress(String address);

    void showEmergencyContact(String emergencyContact);

    void showMedicareSelfPayScale(String medicareSelfPayScale);

    void showEmergencyContactPhone(String phone);

    void setEmergencyContactPhoneIcon(Drawable icon);

    void showPhone(String phone);

    /** The condition badge ("危", "重" or "" to hide it) on its background drawable. */
    void showPatientCondition(String condition, int background);

    void showWardAdmission(String wardAdmission);
}
