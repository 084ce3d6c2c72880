/*
 * Patient card for the breast-milk screens that fills its child views from a Soldevik record and
 * opens the patient home page when the "more" text is tapped. The constructor inflates the card
 * layout into this LinearLayout and binds the fields through ButterKnife; setPatient then writes
 * the bed label, name, sex avatar, condition badge, identifier, age, premature flag and diagnosis.
 * The soldevik field keeps the last patient so the click handler can read its id. release undoes
 * the binding, after which the view fields are null and setPatient must not be called.
 */
package com.drarodor.mobilenurse_library.mvp.milk.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SoldevikFlagEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePageActivity;

import app.core.handle.Releasable;

import app.ui.helper.ViewUtils;

import app.dictcache.DictCache;

/**
 * @Description: 患者卡片信息
 */
public class NorneRelBabyCardViewV1 extends LinearLayout implements Releasable {

    /**
     * Kept from construction so openPatientHome can build its Intent.
     */
    private Context context;
    /**
     * Set in initViews and held so release can unbind.
     */
    private Unbinder unbinder;
    /**
     * Last value passed to setPatient, null included; openPatientHome reads its patient id.
     */
    private Soldevik soldevik;

    @BindView(R2.id.cl_norneRelBabyCard_layout)
    ConstraintLayout mCl_patientCardLayout;

    @BindView(R2.id.blv_norneRelBabyCard_bedLabel)
    BedLabelView mBlv_bedLabel;

    @BindView(R2.id.tv_norneRelBabyCard_name)
    TextView mTv_patientName;

    @BindView(R2.id.iv_norneRelBabyCard_sex)
    ImageView mIv_patientSex;

    @BindView(R2.id.tv_norneRelBabyCard_condition)
    TextView mTv_patientCondition;

    @BindView(R2.id.tv_norneRelBabyCard_special)
    TextView mTv_patientSpecial;

    @BindView(R2.id.tv_norneRelBabyCard_patientId)
    TextView mTv_patientId;

    @BindView(R2.id.tv_norneRelBabyCard_age)
    TextView mTv_patientAge;

    @BindView(R2.id.tv_norneRelBabyCard_isPremature)
    TextView mTv_premature;

    @BindView(R2.id.tv_norneRelBabyCard_diagnose)
    TextView mTv_diagnose;

    @BindView(R2.id.tv_norneRelBabyCard_more)
    TextView mTv_patientMore;

    public NorneRelBabyCardViewV1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout's views to the card before binding, so
        // every @BindView id must exist in include_breast_milk_baby_card or the binding throws.
        unbinder = ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.include_breast_milk_baby_card, this));
    }

    /**
     * Always sends getPatientId under the "patientId" extra, even when the card shows getInpNo
     * instead.
     */
    private void openPatientHome(View v) {
        Intent intent = new Intent(context, PatientHomePageActivity.class);
        intent.putExtra("patientId", soldevik.getPatientId());
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void release() {
        // A second release reaches unbind again, which throws IllegalStateException because the
        // binding has already cleared its target.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    /**
     * Passing a null soldevik hides the whole card and leaves the other fields untouched from the
     * last patient.
     */
    public void setPatient(Soldevik soldevik, boolean isPremature) {

        this.soldevik = soldevik;

        if (null == soldevik) {
            mCl_patientCardLayout.setVisibility(GONE);
        } else {
            mCl_patientCardLayout.setVisibility(VISIBLE);
            mBlv_bedLabel.setPatient(soldevik);
            mTv_patientName.setText(soldevik.getPatientName());
            mIv_patientSex.setImageResource(SexDictEnum.getBabySexAvatarRes(soldevik.getPatientSex()));

            String conditionAlias = soldevik.getPatientConditionAlias();

            // Danger is checked first, so an alias that both helpers accept shows 危, not 重; an
            // alias neither accepts hides the badge.
            if (SoldevikFlagEnum.isDangerCondition(conditionAlias)) {
                mTv_patientCondition.setVisibility(VISIBLE);
                mTv_patientCondition.setText("危");
            } else if (SoldevikFlagEnum.isIntensiveCondition(conditionAlias)) {
                mTv_patientCondition.setVisibility(VISIBLE);
                mTv_patientCondition.setText("重");
            } else {
                mTv_patientCondition.setVisibility(GONE);
            }

            String patientId;
            // The DictCache setting picks the identifier shown: getInpNo when it is on,
            // getPatientId otherwise; an empty value shows as blank text.
            if (DictCache.getInstance().isNurseConcernedPatientInfoIdType()) {
                patientId = soldevik.getInpNo();
            } else {
                patientId = soldevik.getPatientId();
            }
            mTv_patientId.setText(TextUtils.isEmpty(patientId) ? "" : patientId);
            // Age is made visible on every non-null patient, even with no value, in which case the
            // label is empty.
            mTv_patientAge.setVisibility(VISIBLE);
            String patientAge = soldevik.getPatientAge();
            mTv_patientAge.setText(TextUtils.isEmpty(patientAge) ? "" : patientAge);

            // isPremature comes from the caller rather than from the record.
            ViewUtils.setVisibleOrGone(mTv_premature, isPremature);

            String diagnosisName = soldevik.getDiagnosis();
            // A missing diagnosis shows as empty text.
            mTv_diagnose.setText(TextUtils.isEmpty(diagnosisName) ? "" : diagnosisName);
            // The listener is set only when a patient is present, so a click cannot reach
            // openPatientHome with a null soldevik.
            mTv_patientMore.setOnClickListener(this::openPatientHome);
        }
    }
}
