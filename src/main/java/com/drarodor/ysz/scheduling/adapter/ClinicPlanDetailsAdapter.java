/*
 * Shows a list of clinic patient records as rows, each with a masked name, age, ID, charge type,
 * sex icon and avatar. Rows without a patient ID are shown in gray with the unfiled label and no
 * arrow. Tapping a row that has a patient ID turns the record into a HospitalizedPatient. That
 * patient is saved in PatientCache, the record is set as current in ClinicSelectionStore, and the
 * app routes to the clinic patient details screen with a bundle. The list and context are the
 * instances passed to the constructor.
 */
package com.drarodor.ysz.scheduling.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.ProfileUrlBuilder;
import app.util2.AgeFormatter;
import app.util2.StringUtils;

import com.example.calendarnew.R;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonSex;
import com.drarodor.ysz.scheduling.models.PatientClinicBean;

import hospital.cache.PatientCache;

import java.util.List;

import store.ClinicSelectionStore;
import image.ImageLoader2;

public class ClinicPlanDetailsAdapter extends RecyclerView.Adapter<ClinicPlanDetailsAdapter.ClinicPatientViewHolder> {

    /**
     * May be null, in which case the adapter reports zero rows and binding returns at once.
     */
    private List<PatientClinicBean> patients;
    private Context context;

    /**
     * 构造函数
     */
    public ClinicPlanDetailsAdapter(List<PatientClinicBean> planDetailsBeans, Context context) {
        this.patients = planDetailsBeans;
        this.context = context;
    }

    /**
     * Copies the clinic record into the shared patient type. The visit number falls back to the
     * outpatient number when empty: visitNo "" with outPatientNo "M1" gives visitNo "M1". The
     * allergen is always blanked, and the charge type comes from the platform charge type, not the
     * displayed charge type name.
     */
    private HospitalizedPatient toHospitalizedPatient(PatientClinicBean PatientClinicBean) {
        HospitalizedPatient p = new HospitalizedPatient();
        p.setPatientId(PatientClinicBean.getPatientId());

        String visitNo = PatientClinicBean.getVisitNo();
        String outPatientNo = PatientClinicBean.getOutPatientNo();
        if(StringUtils.isEmpty(visitNo)){
            p.setVisitNo(outPatientNo);
        }else{
            p.setVisitNo(visitNo);
        }

        p.setAge(PatientClinicBean.getAge());
        p.setAllergen("");
        p.setChargeType(PatientClinicBean.getPlatformChargeType());
        p.setIdCard(PatientClinicBean.getIdCard());
        p.setDeptName(PatientClinicBean.getDeptName());
        p.setName(PatientClinicBean.getName());
        p.setSex(PatientClinicBean.getSex());
        p.setDeptCode(PatientClinicBean.getDeptCode());
        p.setOutPatientNo(outPatientNo);
        p.setUserPhoto(PatientClinicBean.getUserPhoto());
        p.setLockedStatus(PatientClinicBean.getLockedStatus());

        return p;
    }

    @Override
    public void onBindViewHolder(final ClinicPatientViewHolder holder, final int position) {
        if (patients == null) {
            return;
        }

        final PatientClinicBean bean = patients.get(position);

        if (bean != null) {


            // Emptiness is tested on the raw name, but the text shown is the desensitized name.
            if (TextUtils.isEmpty(bean.getName())) {
                holder.nameText.setText("");
            } else {
                holder.nameText.setText(bean.getDesensitizedName());
            }

            //年龄
            if (!TextUtils.isEmpty(bean.getAge())) {
                // The age is formatted when present and cleared otherwise, so a recycled row does
                // not keep the previous patient's age.
                holder.ageText.setText(AgeFormatter.format(bean.getAge()));
            } else {
                holder.ageText.setText("");
            }

            String patientId = bean.getPatientId();
            holder.idText.setText("ID:" + patientId);

            String chareTypeName = bean.getChargeTypeName();
            // The charge type tag is hidden when the name is empty or equals the
            // unknown-charge-type literal, and shown again otherwise, so recycled rows are reset
            // either way.
            if (TextUtils.isEmpty(chareTypeName) || "未知费别".equals(chareTypeName)) {
                holder.chargeTypeText.setVisibility(View.GONE);
            } else {
                holder.chargeTypeText.setVisibility(View.VISIBLE);
                holder.chargeTypeText.setText(chareTypeName);
            }

            //性别
            String sex = CommonSex.getSex(bean.getSex());
            // The icon is hidden only when the raw sex is empty. Any other value that CommonSex
            // does not map to "女" gets the male icon.
            if (TextUtils.isEmpty(bean.getSex())) {
                holder.sexImage.setVisibility(View.GONE);
            } else {
                holder.sexImage.setVisibility(View.VISIBLE);

                holder.sexImage.setImageResource("女".equals(sex) ? R.mipmap.clinic_gender_female : R.mipmap.clinic_gender_male);
            }

            //头像
            int userPic2;
            // The default avatar uses the same rule, so a missing or unmapped sex falls back to
            // the men's default.
            if ("女".equals(sex)) {
                userPic2 = R.mipmap.clinic_default_women;
            } else {
                userPic2 = R.mipmap.clinic_default_men;
            }

            // The profile URL is built on every bind but used only when the record carries a user
            // photo.
            String imgUrl = ProfileUrlBuilder.buildProfileUrl(bean.getUserPhoto(), bean.getPatientId(), bean.getSex());

            if(TextUtils.isEmpty(bean.getUserPhoto())){
                holder.headImage.setImageResource(userPic2);
            } else {
                // The sex-based default resource is passed to ImageLoader2 along with the URL.
                ImageLoader2.load(context,imgUrl,holder.headImage,userPic2);
            }

            //没有患者ID时显示为灰色，否则显示彩图
            if (StringUtils.isEmpty(bean.getPatientId())) {
                holder.grayHeadImage.setVisibility(View.VISIBLE);
                holder.nameText.setTextColor(Color.parseColor("#999999"));
                holder.ageText.setTextColor(Color.parseColor("#999999"));
                holder.idText.setTextColor(Color.parseColor("#999999"));
                holder.unfiledText.setVisibility(View.VISIBLE);
                holder.arrowImage.setVisibility(View.GONE);
            } else {
                holder.grayHeadImage.setVisibility(View.GONE);
                holder.nameText.setTextColor(Color.parseColor("#2C2C2C"));
                holder.ageText.setTextColor(Color.parseColor("#2C2C2C"));
                holder.idText.setTextColor(Color.parseColor("#2C2C2C"));
                holder.unfiledText.setVisibility(View.GONE);
                holder.arrowImage.setVisibility(View.VISIBLE);
            }
        }

        // A new listener is attached on every bind and captures this position's bean, so taps
        // always act on the record currently shown.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on rows without a patient ID do nothing, matching the hidden arrow.
                if (!StringUtils.isEmpty(bean.getPatientId())) {
                    Bundle bd = new Bundle();
                    // The bundle carries the record as a Parcelable under "PatientClinicBean" and
                    // marks the visit type as "OP".
                    bd.putParcelable("PatientClinicBean", bean);
                    bd.putString("visitType", "OP");

                    HospitalizedPatient hp = toHospitalizedPatient(bean);
                    hp.setLocalVisitType(2);
                    hp.setIpOrOp("OP");

                    // The cache and the selection store are both updated before navigation is
                    // started.
                    PatientCache.getInstance().savePatient(hp);
                    ClinicSelectionStore.getInstance().setCurrentPatient(bean);

                    RouterNavigator.navigateWithBundle("scheduling://ClinicPatientDetailsActivity", context, bd);
                }
            }
        });

    }


    @Override
    public ClinicPatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, since
        // RecyclerView attaches it itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.clinic_plan_details_item, parent, false);
        ClinicPatientViewHolder viewHolder = new ClinicPatientViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return patients == null ? 0 : patients.size();
    }

    /**
     * Looks up the row's views once per inflated row so that binding only sets values.
     */
    public class ClinicPatientViewHolder extends RecyclerView.ViewHolder {

        private TextView ageText;
        private TextView chargeTypeText;
        private TextView nameText;
        private ImageView headImage;
        private ImageView sexImage;
        private View itemLayout;
        private TextView idText;
        private View unfiledText, arrowImage;
        private ImageView grayHeadImage;

        public ClinicPatientViewHolder(View itemView) {
            super(itemView);
            ageText = itemView.findViewById(R.id.patient_age_text);
            chargeTypeText = itemView.findViewById(R.id.charge_type_text);
            nameText = itemView.findViewById(R.id.patient_name_text);
            headImage = itemView.findViewById(R.id.patient_head_image);
            sexImage = itemView.findViewById(R.id.sex_image);
            itemLayout = itemView.findViewById(R.id.item_layout);
            idText = itemView.findViewById(R.id.patient_id_text);
            unfiledText = itemView.findViewById(R.id.weijiandang_text);
            arrowImage = itemView.findViewById(R.id.arrow_img);
            grayHeadImage = itemView.findViewById(R.id.patient_head_image_alphgray);
        }
    }
}
