/*
 * Shows one patient's identity, admission, care and risk details on a scrolling page. The patient
 * id comes in through setData and is used for the first load in initContent and for every
 * pull-down refresh. The presenter answers through showSoldevik, which stops the refresh indicator
 * and, on a usable result, copies each field onto its text view.
 */
package com.drarodor.mobilenurse_library.mvp.patient_info;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.injection.PatientInfoComponent;
import app.util2.DateUtils;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessFragment;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import patientinfo.PatientInfoView;

/**
 * One patient's basic information (identity, admission, care and risk items), loaded from the
 * server for the patient id handed in with setData; pulling down reloads it.
 */
public class PatientInfoPagerFragment extends BasicBusinessFragment<PatientInfoPresenter> implements PatientInfoView {

    ScrollView sv_patientInfoLayout;
    TextView tv_bedLabel;
    TextView tv_patientName;
    TextView tv_patientID;
    TextView tv_sex;
    TextView tv_dateOfBirth;
    TextView tv_identity;
    TextView tv_nation;
    TextView tv_inpNo;
    TextView tv_maritalStatus;
    TextView tv_age;
    TextView tv_nextOfKinPhone;
    TextView tv_phoneNumber;
    TextView tv_nextOfKin;
    TextView tv_idNo;
    TextView tv_birthPlaceCity;
    TextView tv_chargeType;
    TextView tv_mailingAddressType;
    TextView tv_zipCode;
    TextView tv_admissionDateTime;
    TextView tv_admWardDateTime;
    TextView tv_deptName;
    TextView tv_isolationSign;
    TextView tv_patientClass;
    TextView tv_nursingClass;
    TextView tv_doctorInCharge;
    TextView tv_chiefDoctor;
    TextView tv_patientCondition;
    TextView tv_fastingSign;
    TextView tv_attendingDoctor;
    TextView tv_byNurse;
    TextView tv_diagnosis;
    TextView tv_info;
    TextView tv_allergys;
    TextView tv_catheter;
    TextView tv_fall;
    TextView tv_pressure;
    TextView tv_vte;
    TextView tv_pain;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Stays null until setData receives a Bundle; it is read on every load.
     */
    private String patientId;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through the patient-info component, with this fragment as the page
        // module.
        PatientInfoComponent.builder().appComponent(appComponent).patientInfoPagerModule(this).build().inject(this);
    }

    /** The activities hand in a Bundle holding "patientId". */
    @Override
    public void setData(@Nullable Object data) {
        // Data of any other type is ignored and leaves the previous patient id in place.
        if (data instanceof Bundle) {
            patientId = ((Bundle) data).getString("patientId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patient_info_pager;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.NONE;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // A refresh reloads with the same patient id and a null visit number; only the flag
        // differs from the first load.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadPatientInfo(patientId, null, true));
        // setData must run before this point, or the first load goes out with a null patient id.
        mPresenter.loadPatientInfo(patientId, null, false);
    }

    @Override
    public void showSoldevik(Result<Soldevik> result) {
        // The refresh indicator stops before the result is checked, so a failed load never leaves
        // it spinning.
        mRefreshLayout.finishRefresh();
        // On failure or empty data the server message is shown and every field keeps its earlier
        // text.
        if (!result.isSuccessful() || result.getData() == null) {
            showErrorToast(result.getMessage());
            return;
        }
        Soldevik s = result.getData();
        tv_bedLabel.setText(s.getBedLabel());
        tv_patientName.setText(s.getPatientName());
        tv_patientID.setText(s.getPatientId());
        tv_sex.setText(s.getPatientSex());
        // A missing birth time is shown as an empty string rather than passed to the formatter.
        tv_dateOfBirth.setText(s.getBirthTime() == null ? "" : DateUtils.formatDate(s.getBirthTime()));
        tv_identity.setText(s.getPatientIdentity());
        tv_nation.setText(s.getNation());
        tv_inpNo.setText(s.getInpNo());
        tv_maritalStatus.setText(s.getMaritalStatus());
        tv_age.setText(s.getPatientAge());
        tv_nextOfKinPhone.setText(s.getNextOfKinPhone());
        tv_phoneNumber.setText(s.getPhoneNumber());
        tv_nextOfKin.setText(s.getNextOfKin());
        tv_idNo.setText(s.getIdNo());
        tv_birthPlaceCity.setText(s.getBirthPlaceName());
        tv_chargeType.setText(s.getChargeType());
        tv_mailingAddressType.setText(s.getPresentAddressName());
        tv_zipCode.setText(s.getZipCode());
        // Admission and ward-entry times get the same null guard but are shown as date and time.
        tv_admissionDateTime.setText(s.getVisitTime() == null ? "" : DateUtils.formatDateTime(s.getVisitTime()));
        tv_admWardDateTime.setText(s.getAdmWardTime() == null ? "" : DateUtils.formatDateTime(s.getAdmWardTime()));
        tv_deptName.setText(s.getDeptName());
        tv_isolationSign.setText(s.getIsolationSign());
        tv_patientClass.setText(s.getPatientClass());
        tv_nursingClass.setText(s.getNursingClassAlias());
        tv_doctorInCharge.setText(s.getChargerDoctorName());
        tv_chiefDoctor.setText(s.getChiefDoctor());
        tv_patientCondition.setText(s.getPatientConditionAlias());
        tv_fastingSign.setText(s.getFastingSign());
        tv_attendingDoctor.setText(s.getAttendingDoctor());
        tv_byNurse.setText(s.getByNurseName());
        tv_diagnosis.setText(s.getDiagnosis());
        tv_allergys.setText(s.getAllergys());
        tv_catheter.setText(s.getCatheter());
        tv_fall.setText(s.getFall());
        tv_pressure.setText(s.getPressure());
        tv_vte.setText(s.getVte());
        tv_pain.setText(s.getPain());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
