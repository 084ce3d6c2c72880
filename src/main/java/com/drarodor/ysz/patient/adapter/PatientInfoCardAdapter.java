/*
 * Renders hospitalized patients as cards, each sized to about half the screen width computed once
 * in the constructor. onBindViewHolder fills bed number, days since admission, masked name,
 * admission time, age, gender icon, condition badge, diagnosis, ward and doctor lines. Which lines
 * appear depends on hospital-code checks, feature flags, the ward/bed setting and the scope code
 * passed in. Tapping a card sets local visit type 4 on the patient, saves it in PatientCache, then
 * asks the PatientListController to show it. That listener is called without a null check, so the
 * constructor needs a non-null controller.
 */
package com.drarodor.ysz.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HospitalFeatureFlags;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import app.patient.view.PatientListController;
import app.util2.LogUtil2;
import app.util2.ScreenUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.ysz.patient.R;

import app.ui.helper.DensityUtils;

import hospital.cache.PatientCache;

import java.util.List;

public class PatientInfoCardAdapter extends RecyclerView.Adapter<PatientInfoCardAdapter.PatientInfoViewHolder> {

    public List<HospitalizedPatient> patients;

    /**
     * Compared with PatientScope.MY's code to decide whether the doctor line is hidden.
     */
    private String scopeCode;

    private PatientListController listener;

    /**
     * Both widths are fixed at construction from the screen width at that moment and reused for
     * every bind.
     */
    private int itemWidth;
    private int cardWidth;


    public PatientInfoCardAdapter(List<HospitalizedPatient> patients, PatientListController listener, String scopeCode) {
        this.patients = patients;
        this.listener = listener;
        this.scopeCode = scopeCode;

        // Half the screen minus 4dp. For a 1080 px wide screen where dip2px(4) gives 12 px,
        // itemWidth is 540 - 12 = 528. If dip2px(8) gives 24 px, cardWidth is 528 - 24 = 504.
        itemWidth = ScreenUtils.getScreenWidth(BaseApplication.getAppContext()) / 2 - DensityUtils.dip2px(BaseApplication.getAppContext(), 4);
        cardWidth = itemWidth - DensityUtils.dip2px(BaseApplication.getAppContext(), 8);
    }

    @NonNull
    @Override
    public PatientInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PatientInfoViewHolder(LayoutInflater.from(BaseApplication.sAppContext)
                .inflate(R.layout.patient_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PatientInfoViewHolder holder, int position) {
        final HospitalizedPatient patient = patients.get(position);
        if (patient == null) {
            return;
        }
        holder.bedNoText.setText(patient.getBedNo());
        // Concatenating with "" turns the day count into text. For 3 days the label becomes
        // "入院3天", meaning admitted 3 days ago.
        String admissionDays = "" + patient.getAdmissionDays();
        if(!TextUtils.isEmpty(admissionDays))
        {
            admissionDays = "入院" + admissionDays + "天";
        }
        holder.regionText.setText(admissionDays);
        holder.nameText.setText(patient.getDesensitizedName());
        // The pattern keeps date, hour and minute but drops seconds.
        holder.admissionTimeText.setText(patient.getAdmissionDatetimeStr("yyyy-MM-dd HH:mm"));
        holder.ageText.setText(patient.getAge());
        // Comparing the constant to the value means a null sex is handled. Only "女" (female) and
        // "男" (male) get an icon; any other value hides it.
        if("女".equals(patient.getSex())){
            holder.genderImage.setVisibility(View.VISIBLE);
            holder.genderImage.setImageResource(R.drawable.gender_female);
        }
        else if("男".equals(patient.getSex())){
            holder.genderImage.setVisibility(View.VISIBLE);
            holder.genderImage.setImageResource(R.drawable.gender_male);
        }
        else{
            holder.genderImage.setVisibility(View.GONE);
        }

        String patientId = patient.getPatientId();

        holder.patientIdText.setText(patientId);

        String patientCondition = patient.getPatientCondition();
        // Condition code "1" shows a red-style "危" (critical) badge and "2" a "重" (serious) badge.
        // Any other value, including null, hides the badge.
        if ("1".equals(patientCondition)) {
            holder.levelText.setVisibility(View.VISIBLE);
            holder.levelText.setText("危");
            holder.levelText.setBackgroundResource(R.drawable.patient_level_critically_bg);
        } else if ("2".equals(patientCondition)) {
            holder.levelText.setVisibility(View.VISIBLE);
            holder.levelText.setText("重");
            holder.levelText.setBackgroundResource(R.drawable.patient_level_serious_bg);
        }
        else {
            holder.levelText.setVisibility(View.GONE);
        }

        holder.illnessText.setText(patient.getDiagnosis());

        String wardName = "";
        // Under the XY3 hospital check the line shows the department name; otherwise it shows the
        // ward name.
        if(HospitalCode.isXY3()){
            wardName = patient.getDeptName();
        }
        else {
            wardName = patient.getWardName();
        }
        //借床标签
        if(HospitalFeatureFlags.isOneFlag(patient.getLendBedTag())){
            holder.yuanqianText.setVisibility(View.VISIBLE);
        }
        else {
            holder.yuanqianText.setVisibility(View.GONE);
        }
        //预住院
        if(HospitalFeatureFlags.isOneValue(patient.getPreHospitalization())){
            holder.preHospText.setVisibility(View.VISIBLE);
        }
        else {
            holder.preHospText.setVisibility(View.GONE);
        }
        // Three states. GONE when the ward/bed setting is off, so the line takes no space.
        // INVISIBLE when the name is empty, so the slot keeps its size and the card layout does
        // not shift. VISIBLE with the name otherwise.
        if (!HnaaBusiConstant.getInstance().isShowWardBed()) {
            holder.wardNameText.setVisibility(View.GONE);
        }
        else {
            if (TextUtils.isEmpty(wardName)) {
                holder.wardNameText.setVisibility(View.INVISIBLE);
            } else {
                holder.wardNameText.setVisibility(View.VISIBLE);
                holder.wardNameText.setText(wardName);
            }
        }

        // The names cross over: wardDoctor holds getAttendingDoctor and attendingDoctor holds
        // getDoctorInCharge. The Jiangxifuyou branch shows the doctor in charge, while every other
        // hospital shows the attending doctor unless the scope is MY.
        String wardDoctor = patient.getAttendingDoctor();
        String attendingDoctor = patient.getDoctorInCharge();
        if(HospitalCode.isJiangxifuyou()){
            if(!TextUtils.isEmpty(attendingDoctor)){
                holder.attendingDoctorText.setVisibility(View.VISIBLE);
                holder.attendingDoctorText.setText(attendingDoctor);
            }
            else{
                holder.attendingDoctorText.setVisibility(View.INVISIBLE);
            }
        }
        else {
            //若选择的是我的患者，则不显示医生
            if (PatientScope.MY.getScopeCode().equals(scopeCode)) {
                holder.attendingDoctorText.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(wardDoctor)) {
                    holder.attendingDoctorText.setVisibility(View.VISIBLE);
                    holder.attendingDoctorText.setText(wardDoctor);
                } else {
                    holder.attendingDoctorText.setVisibility(View.INVISIBLE);
                }
            }
        }

        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visit type is set on the patient before savePatient, so it is already in
                // place when the patient is cached and shown.
                patient.setLocalVisitType(4);
                //保存当前就诊
                PatientCache.getInstance().savePatient(patient);

                listener.showPatient(patient);
            }
        });
        // The cast needs the card's layout params to be FrameLayout.LayoutParams, meaning its
        // parent in patient_item_layout must be a FrameLayout. Sizes are reapplied on every bind
        // because holders are recycled between positions.
        FrameLayout.LayoutParams layoutCardParam = (FrameLayout.LayoutParams) holder.cardLayout.getLayoutParams();
        layoutCardParam.width = cardWidth;
        layoutCardParam.bottomMargin = DensityUtils.dip2px(BaseApplication.getAppContext(), 8);
        // The outer item takes the half-screen width, and the card inside it is 8dp narrower with
        // an 8dp bottom gap.
        holder.parentLayout.getLayoutParams().width = itemWidth;

        // Only logs the position and the parent's current x; it does not change the row.
        LogUtil2.debug(position+"=="+holder.parentLayout.getX());
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    public class PatientInfoViewHolder extends RecyclerView.ViewHolder{

        public View parentLayout;

        public View cardLayout;

        public TextView bedNoText;

        public TextView regionText;//显示入院天数

        public TextView nameText;

        public ImageView genderImage;

        public TextView levelText;

        public TextView patientIdText;

        public TextView admissionTimeText;

        public TextView ageText;

        public TextView illnessText;

        public TextView healthCardTypeText;

        public TextView attendingDoctorText;

        public TextView wardNameText;

        public TextView preHospText;//预住院

        public TextView yuanqianText;

        public PatientInfoViewHolder(View itemView) {
            super(itemView);
            bedNoText = itemView.findViewById(R.id.bednumber_text);
            regionText = itemView.findViewById(R.id.patient_region);
            nameText = itemView.findViewById(R.id.patient_name_text);
            ageText = itemView.findViewById(R.id.patient_age_text);
            wardNameText = itemView.findViewById(R.id.ward_name_text);
            preHospText =  itemView.findViewById(R.id.pre_in_hos_text);
            genderImage = itemView.findViewById(R.id.gender_image);
            levelText = itemView.findViewById(R.id.patient_level);
            illnessText =  itemView.findViewById(R.id.patient_illness);
            healthCardTypeText = itemView.findViewById(R.id.health_card_type);
            attendingDoctorText = itemView.findViewById(R.id.attending_doctor);
            patientIdText = itemView.findViewById(R.id.patient_id_text);
            admissionTimeText = itemView.findViewById(R.id.addmission_time_text);
            yuanqianText = itemView.findViewById(R.id.yuanqian_text);
            cardLayout = itemView.findViewById(R.id.patient_card_layout);
            parentLayout = itemView.findViewById(R.id.parent_layout);
        }
    }
}
