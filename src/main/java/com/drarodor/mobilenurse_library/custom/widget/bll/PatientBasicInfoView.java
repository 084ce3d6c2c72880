/*
 * A vertical LinearLayout that inflates the patient info layout into itself, binds its text views
 * with ButterKnife and fills them from a Soldevik record. An optional newborn block is filled from
 * a Newborn together with the same record. bindSoldevik may be called repeatedly to rebind, while
 * release unbinds the views and must come last.
 */
package com.drarodor.mobilenurse_library.custom.widget.bll;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.handle.Releasable;
import app.util2.DateUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

/**
 * A patient's basic information (bed and name, id, age, sex, charge type, admission, identity, costs,
 * telephone, ward, nursing class, condition), with the newborn's block above it when a baby is given.
 */
public class PatientBasicInfoView extends LinearLayout implements Releasable {
    LinearLayout mLl_newbornBasicInfo;
    TextView mTv_babyLabelAndName;
    TextView mTv_babyId;
    TextView mTv_babySex;
    TextView mTv_babyBirthDateTime;
    TextView mTv_labelAndName;
    TextView mTv_patientId;
    TextView mTv_age;
    TextView mTv_sex;
    TextView mTv_chargeType;
    TextView mTv_admission;
    TextView mTv_identity;
    TextView mTv_totalCost;
    TextView mTv_telephone;
    TextView mTv_wardName;
    TextView mTv_nursingClass;
    TextView mTv_patientCondition;

    private Unbinder unbinder;

    public PatientBasicInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Orientation is set before inflating so the layout's children stack vertically inside
        // this view.
        setOrientation(VERTICAL);
        // Passing this as root attaches the layout's views to this view, so the returned view and
        // this share one tree for binding.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_patient_basic_info, this);
        unbinder = ButterKnife.bind(this, view);
    }

    /** Shows the patient; a null patient empties the texts, a null baby hides the newborn block. */
    public void bindSoldevik(Soldevik soldevik, Newborn baby) {
        // The newborn block needs both records, since its bed label comes from the Soldevik.
        if (baby == null || soldevik == null) {
            mLl_newbornBasicInfo.setVisibility(GONE);
        } else {
            mLl_newbornBasicInfo.setVisibility(VISIBLE);
            mTv_babyLabelAndName.setText(text(soldevik.getBedLabel()) + " " + text(baby.getName()));
            mTv_babyId.setText(text(baby.getBabyId()));
            mTv_babySex.setText(text(baby.getSex()));
            mTv_babyBirthDateTime.setText(soldevik.getBirthTime() == null ? "" : DateUtils.formatDateTime(soldevik.getBirthTime()));
        }
        if (soldevik == null) {
            // An empty Soldevik lets the lines below run unchanged and show empty texts, without a
            // null check per field.
            soldevik = new Soldevik();
        }
        // Bed and name are joined with a space even when one is empty, e.g. bed "12" and no name
        // gives "12 ".
        mTv_labelAndName.setText(text(soldevik.getBedLabel()) + " " + text(soldevik.getPatientName()));
        mTv_patientId.setText(text(soldevik.getPatientId()));
        mTv_age.setText(text(soldevik.getPatientAge()));
        mTv_sex.setText(text(soldevik.getPatientSex()));
        mTv_chargeType.setText(text(soldevik.getChargeType()));
        mTv_admission.setText(soldevik.getAdmWardTime() == null ? "" : DateUtils.formatDateTime(soldevik.getAdmWardTime()));
        mTv_identity.setText(text(soldevik.getPatientIdentity()));
        // Total costs go through String.valueOf, not text(), so this field is never blanked.
        mTv_totalCost.setText(String.valueOf(soldevik.getTotalCosts()));
        mTv_telephone.setText(text(soldevik.getPhoneNumber()));
        mTv_wardName.setText(text(soldevik.getWardName()));
        mTv_nursingClass.setText(text(soldevik.getNursingClass()));
        mTv_patientCondition.setText(text(soldevik.getPatientCondition()));
    }

    private static String text(String value) {
        // Both null and "" become "", so a TextView never shows the word null.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public void release() {
        // Nulling the unbinder makes a second release a no-op; after release the bound views are
        // cleared, so bindSoldevik must not be called again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
