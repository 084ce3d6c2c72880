/*
 * Shows a list of CaseBaseInfo records in a RecyclerView, one inflated case_item_layout row per
 * record. onCreateViewHolder inflates a row and ItemViewHolder looks up its child views once.
 * onBindViewHolder then fills those views from the record at the given position: the avatar
 * placeholder and gender icon come from the sex, a tag from the in-hospital state, and an optional
 * visit time. Row taps go to the listener given to setListener, which is read at click time, so it
 * may be set before or after binding. The constructor keeps the passed list by reference, and its
 * size drives getItemCount.
 */
package com.drarodor.ysz.casesearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AgeFormatter;
import app.util2.DateUtils2;
import app.util2.Logger;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.constant.CommonSex;
import com.drarodor.ysz.casesearch.R;
import com.drarodor.ysz.casesearch.bean.CaseBaseInfo;

import app.home.ProfileUrlBuilder;

import java.util.List;

import callbacks.ObjectClickListener;
import image.ImageLoader2;

public class CaseListAdapter extends RecyclerView.Adapter<CaseListAdapter.ItemViewHolder> {

    private Context context;
    /**
     * Backing list read by getItemCount and onBindViewHolder; changes to it appear only after the
     * adapter is notified.
     */
    private List<CaseBaseInfo> caseList;
    /**
     * May stay null, in which case row taps do nothing.
     */
    private ObjectClickListener listener;

    public CaseListAdapter(Context context, List<CaseBaseInfo> caseList) {
        this.context = context;
        this.caseList = caseList;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because RecyclerView attaches the row itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.case_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        CaseBaseInfo caseBaseInfo = caseList.get(position);
        // A null entry still counts in getItemCount but leaves the recycled row's views as they
        // were last bound.
        if (caseBaseInfo != null) {
            holder.patientNameText.setText(caseBaseInfo.getPatientName());
            holder.patientAgeText.setText(AgeFormatter.format(caseBaseInfo.getAge()));
            holder.patientIdText.setText("ID: " + caseBaseInfo.getPatientId());
            // The avatar URL is built from photo, patient ID and sex, and is logged before the
            // hospital override below can clear it.
            String userPhoto = ProfileUrlBuilder.buildProfileUrl(caseBaseInfo.getUserPhoto(), caseBaseInfo.getPatientId(), caseBaseInfo.getSex());
            Logger.log("userPhoto====" + userPhoto);
            // For these two hospital codes ImageLoader2 receives an empty URL instead of the built
            // one, while the placeholder drawable is still chosen by sex.
            if (HospitalCode.isShaoyifu()||HospitalCode.isJiangxifuyou()) {
                userPhoto = "";
            }
            // CommonSex.getSex maps the raw sex code to a label. Only the female and male labels
            // get an avatar and a gender icon; any other value clears both images with resource 0.
            String sex = CommonSex.getSex(caseBaseInfo.getSex());
            if ("女".equals(sex)) {
                ImageLoader2.loadImage(context, userPhoto, holder.profileImage, R.drawable.patient_default_women);
                holder.genderImage.setImageResource(R.drawable.gender_female);
            } else if ("男".equals(sex)) {
                ImageLoader2.loadImage(context, userPhoto, holder.profileImage, R.drawable.patient_default_men);
                holder.genderImage.setImageResource(R.drawable.gender_male);
            } else {
                holder.genderImage.setImageResource(0);
                holder.profileImage.setImageResource(0);
            }
            // isInHospital is true when either the inpatient or the emergency flag equals "0".
            // Text and background are set in both branches, so a recycled row never keeps the
            // previous state.
            if (caseBaseInfo.isInHospital()) {
                holder.inHospitalTagText.setText("在院");
                holder.inHospitalTagText.setBackgroundResource(R.drawable.case_blue_circle_shape);
            } else {
                holder.inHospitalTagText.setText("不在院");
                holder.inHospitalTagText.setBackgroundResource(R.drawable.case_light_blue_circle_shape);
            }

            // A new listener is set on each bind and captures this row's record, so a recycled row
            // reports the record it now shows.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(caseBaseInfo);
                    }
                }
            });
            // An empty visit date hides the view. Otherwise the timestamp is formatted as
            // yyyy-MM-dd HH:mm after the prefix, and the view is made visible again because a
            // recycled row may have been hidden.
            if(StringUtils.isEmpty(caseBaseInfo.getVisitDate())){
                holder.visitDateText.setVisibility(View.GONE);
            }else {
                String visitDate= DateUtils2.formatTimestamp(caseBaseInfo.getVisitDate(),"yyyy-MM-dd HH:mm");
                holder.visitDateText.setText("就诊时间:"+visitDate);
                holder.visitDateText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setListener(ObjectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return caseList.size();
    }


    /**
     * Caches the row's child views so binding avoids repeated findViewById; rootView is the whole
     * row and receives the click.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView profileImage;
        private TextView patientNameText;
        private ImageView genderImage;
        private TextView patientAgeText;
        private TextView patientIdText;
        private TextView inHospitalTagText;
        private TextView visitDateText;
        private View rootView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            profileImage = (ImageView) itemView.findViewById(R.id.profile_image);
            patientNameText = (TextView) itemView.findViewById(R.id.patient_name_text);
            genderImage = (ImageView) itemView.findViewById(R.id.gender_img);
            patientAgeText = (TextView) itemView.findViewById(R.id.patient_age_text);
            patientIdText = (TextView) itemView.findViewById(R.id.patient_id_text);
            inHospitalTagText = (TextView) itemView.findViewById(R.id.inhospital_tag_text);
            visitDateText=(TextView) itemView.findViewById(R.id.patient_date);
        }
    }

}
