package com.drarodor.mobilenurse_library.custom.widget.bll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import app.core.handle.Releasable;
import app.util2.DateUtils;

/**
 * A patient's basic information (bed and name, id, age, sex, charge type, admission, identity,
 * costs, telephone, ward, nursing class, condition), with a newborn block shown when a baby is given.
 */
public class PatientBasicInfoView extends LinearLayout implements Releasable {

    @BindView(R2.id.ll_newbornBasicInfo)
    LinearLayout mLl_newbornBasicInfo;
    @BindView(R2.id.tv_newbornBasicInfo_LabelAndName)
    TextView mTv_babyLabelAndName;
    @BindView(R2.id.tv_newbornBasicInfo_babyId)
    TextView mTv_babyId;
    @BindView(R2.id.tv_newbornBasicInfo_babySex)
    TextView mTv_babySex;
    @BindView(R2.id.tv_newbornBasicInfo_birthDateTime)
    TextView mTv_babyBirthDateTime;
    @BindView(R2.id.tv_patientBasicInfo_LabelAndName)
    TextView mTv_labelAndName;
    @BindView(R2.id.tv_patientBasicInfo_patientId)
    TextView mTv_patientId;
    @BindView(R2.id.tv_patientBasicInfo_age)
    TextView mTv_age;
    @BindView(R2.id.tv_patientBasicInfo_sex)
    TextView mTv_sex;
    @BindView(R2.id.tv_patientBasicInfo_chargeType)
    TextView mTv_chargeType;
    @BindView(R2.id.tv_patientBasicInfo_admission)
    TextView mTv_admission;
    @BindView(R2.id.tv_patientBasicInfo_identity)
    TextView mTv_identity;
    @BindView(R2.id.tv_patientBasicInfo_totalCosts)
    TextView mTv_totalCost;
    @BindView(R2.id.tv_patientBasicInfo_telephone)
    TextView mTv_telephone;
    @BindView(R2.id.tv_patientBasicInfo_wardName)
    TextView mTv_wardName;
    @BindView(R2.id.tv_patientBasicInfo_nursingClass)
    TextView mTv_nursingClass;
    @BindView(R2.id.tv_patientBasicInfo_patientCondition)
    TextView mTv_patientCondition;

    private Unbinder unbinder;

    public PatientBasicInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (isInEditMode()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.include_patient_basic_info, this);
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Shows the patient; the newborn block shows only when a baby is given.
     */
    public void bindSoldevik(@Nullable Soldevik soldevik, @Nullable Newborn baby) {
        if (soldevik == null) {
            return;
        }
        mTv_labelAndName.setText(text(soldevik.getBedLabel()) + " " + text(soldevik.getPatientName()));
        mTv_patientId.setText(text(soldevik.getPatientId()));
        mTv_age.setText(text(soldevik.getPatientAge()));
        mTv_sex.setText(text(soldevik.getPatientSex()));
        mTv_chargeType.setText(text(soldevik.getChargeType()));
        mTv_admission.setText(soldevik.getAdmWardTime() == null ? "" : DateUtils.formatDate(soldevik.getAdmWardTime()));
        mTv_identity.setText(text(soldevik.getPatientIdentity()));
        mTv_totalCost.setText(String.valueOf(soldevik.getTotalCosts()));
        mTv_telephone.setText(text(soldevik.getPhoneNumber()));
        mTv_wardName.setText(text(soldevik.getWardName()));
        mTv_nursingClass.setText(text(soldevik.getNursingClass()));
        mTv_patientCondition.setText(text(soldevik.getPatientCondition()));
        if (baby == null) {
            mLl_newbornBasicInfo.setVisibility(GONE);
            return;
        }
        mLl_newbornBasicInfo.setVisibility(VISIBLE);
        mTv_babyLabelAndName.setText(text(soldevik.getBedLabel()) + " " + text(baby.getName()));
        mTv_babyId.setText(text(baby.getBabyId()));
        mTv_babySex.setText(text(baby.getSex()));
        mTv_babyBirthDateTime.setText(soldevik.getBirthTime() == null ? "" : DateUtils.formatDate(soldevik.getBirthTime()));
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void release() {
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
