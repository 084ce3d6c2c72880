/*
 * Renders consultation entries for a general ward. Each row shows a status label, the bed label
 * with the patient name, a sex icon, the patient id, the applicant, the application and
 * consultation times, and the consultation type. Status colours come from the item as colour
 * strings when present. Otherwise they fall back to a white background and the color_111111 text
 * colour. Times are formatted when present and cleared otherwise, so reused rows do not keep a
 * previous patient's values.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.NursingConsultationItem;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;

import java.util.List;
import java.util.Map;

public class NursingConsultationCommonWardAdapter extends CommonAdapter<NursingConsultationItem> {

    public NursingConsultationCommonWardAdapter(Context context, List<NursingConsultationItem> list) {
        super(context, R.layout.item_nursing_consultation_common_ward, list);
    }

    /**
     * The lint suppression covers the bed label and name being joined in code rather than taken
     * from a string resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, NursingConsultationItem consultationItem, int position) {
        View llRoot = holder.getView(R.id.ll_item_nursingConsultationCommonWard_root);
        TextView tv_consulationStatus = holder.getView(R.id.tv_item_nursingConsultationCommonWard_consultationStatus);
        // The string goes through Color.parseColor, which accepts forms like "#RRGGBB" or
        // "#AARRGGBB". It throws IllegalArgumentException on an unknown value, so a non-null but
        // malformed colour stops binding instead of falling back to white.
        if(consultationItem.getConsultationStatusBgColor()!=null){
            llRoot.setBackgroundColor(Color.parseColor(consultationItem.getConsultationStatusBgColor()));
        }else {
            // The default must be set explicitly because rows are reused. Without it, a row that
            // earlier showed a coloured status would keep that background.
            llRoot.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }
        tv_consulationStatus.setText(consultationItem.getConsultationStatusName());
        // The same parsing rule applies to the text colour, and null falls back to color_111111.
        if(consultationItem.getConsultationStatusColor()!=null){
            tv_consulationStatus.setTextColor(Color.parseColor(consultationItem.getConsultationStatusColor()));
        }else {
            tv_consulationStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.color_111111));
        }

        TextView tv_labelAndName = holder.getView(R.id.tv_item_nursingConsultationCommonWard_labelAndName);
        // Concatenation prints "null" for a missing part. For example, bed "12" with no patient
        // name shows "12 null".
        tv_labelAndName.setText(consultationItem.getBedLabel() + " " + consultationItem.getPatientName());

        holder.setImageResource(R.id.img_item_nursingConsultationCommonWard_sex, SexDictEnum.getIconRes(consultationItem.getPatientSex()));
        holder.setText(R.id.tv_item_nursingConsultationCommonWard_patientId, consultationItem.getPatientId());

        holder.setText(R.id.tv_item_nursingConsultationCommonWard_applicant, consultationItem.getApplicant());
        // Only the two time fields are null-checked. The patient id, applicant and type are set as
        // they come.
        if (consultationItem.getApplicationDateTime() != null) {
            holder.setText(R.id.tv_item_nursingConsultationCommonWard_applyDateTime, DateUtils.formatConsultDateTime(consultationItem.getApplicationDateTime()));
        } else {
            holder.setText(R.id.tv_item_nursingConsultationCommonWard_applyDateTime, "");
        }

        if (consultationItem.getConsultationDateTime() != null) {
            holder.setText(R.id.tv_item_nursingConsultationCommonWard_consultationDateTime, DateUtils.formatConsultDateTime(consultationItem.getConsultationDateTime()));
        } else {
            holder.setText(R.id.tv_item_nursingConsultationCommonWard_consultationDateTime, "");
        }

        holder.setText(R.id.tv_item_nursingConsultationCommonWard_consultationType, consultationItem.getConsultationType());

    }


    @Override
    protected void convert(ViewHolder holder, Map<String, Object> entry, int position) {

    }
}
