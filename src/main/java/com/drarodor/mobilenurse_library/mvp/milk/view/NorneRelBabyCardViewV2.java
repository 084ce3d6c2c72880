/*
 * Variant of the breast-milk baby card that shows the mother's details in place of the diagnosis
 * and takes the premature flag through its own setter. Construction inflates the v2 layout into
 * this LinearLayout and binds it with ButterKnife; setPatient fills the patient rows and keeps the
 * record for the "more" click, which opens the patient home page. setIsPremature and setMotherInfo
 * are independent of setPatient and may be called in any order, but all three need the bindings,
 * so none may follow release.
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
 * @Description: 患者卡片信息，含母亲信息
 */
public class NorneRelBabyCardViewV2 extends LinearLayout implements Releasable {

    /**
     * Kept from construction so openPatientHome can build its Intent.
     */
    private Context context;
    /**
     * Set in initViews and held so release can unbind.
     */
    private Unbinder unbinder;
    /**
     * Last patient passed to setPatient, null included; openPatientHome reads it.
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

    @BindView(R2.id.tv_norneRelBabyCard_patientId)
    TextView mTv_patientId;

    @BindView(R2.id.tv_norneRelBabyCard_age)
    TextView mTv_patientAge;

    @BindView(R2.id.tv_norneRelBabyCard_isPremature)
    TextView mTv_premature;

    @BindView(R2.id.tv_norneRelBabyCard_motherInfo)
    TextView mTv_motherInfo;

    @BindView(R2.id.tv_norneRelBabyCard_more)
    TextView mTv_patientMore;

    public NorneRelBabyCardViewV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Inflates include_breast_milk_baby_card_v2 into the card; binding throws if any id named
        // by the @BindView fields is absent from it.
        unbinder = ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.include_breast_milk_baby_card_v2, this));
    }

    /**
     * Sends the patient id regardless of which identifier is displayed; it is reached only after
     * setPatient has been given a non-null soldevik.
     */
    private void openPatientHome(View v) {
        Intent intent = new Intent(context, PatientHomePageActivity.class);
        intent.putExtra("patientId", soldevik.getPatientId());
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void release() {
        // A second release reaches unbind again, which throws IllegalStateException once the
        // bindings are cleared.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    public void setIsPremature(boolean isPremature) {
        // Independent of setPatient, so the label keeps its state across patient changes until
        // this is called again.
        ViewUtils.setVisibleOrGone(mTv_premature, isPremature);
    }

    public void setMotherInfo(String motherName, String description) {

        // Example: motherName "A" with description "B" gives "A | B" and the line "母亲：A | B"; with
        // description empty it is just "A".
        String rightContent =
                TextUtils.isEmpty(description)
                        ? motherName
                        : motherName + " | " + description;

        // Content can be empty only when description is empty and motherName is empty too, since
        // any description adds " | "; then the line is hidden.
        if (TextUtils.isEmpty(rightContent)) {
            mTv_motherInfo.setVisibility(GONE);
        } else {
            mTv_motherInfo.setVisibility(VISIBLE);
            mTv_motherInfo.setText("母亲：" + rightContent);
        }
    }

    /**
     * A null soldevik hides the card; the premature and mother lines are set by their own methods
     * and do not change here.
     */
    public void setPatient(Soldevik soldevik) {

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

            // The listener is attached only for a non-null patient, so openPatientHome always has
            // a soldevik.
            mTv_patientMore.setOnClickListener(this::openPatientHome);
        }
    }
}
