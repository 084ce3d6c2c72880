/*
 * Binds one bed of a ward round to its row, showing the bed label and, when a patient occupies the
 * bed, the patient's name, sex icon, identifier and age. Every field is written on each bind,
 * using empty text or resource 0 when a value is absent. This way a reused row never shows another
 * bed's patient.
 */
package com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol;

import com.drarodor.mobilenurse_library.R;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;

import java.util.List;
import java.util.Map;

/**
 * 病区查房 病床信息 适配器
 */
public class WardRoundBedInfoAdapter extends CommonAdapter<WardRoundMode.BedInfo> {
    public WardRoundBedInfoAdapter(Context context, List<WardRoundMode.BedInfo> datas) {
        super(context, R.layout.item_ward_round_bed_info, datas);
    }

    @Override
    protected void convert(ViewHolder holder, WardRoundMode.BedInfo o, int position) {
        TextView bedLabel = holder.getView(R.id.tv_item_wardRoundBedInfo_bedLabel);
        TextView patientName = holder.getView(R.id.tv_item_wardRoundBedInfo_patientName);
        ImageView patientSex = holder.getView(R.id.img_item_wardRoundBedInfo_patientSex);
        TextView patientId = holder.getView(R.id.tv_item_wardRoundBedInfo_patientId);
        TextView patientAge = holder.getView(R.id.tv_item_wardRoundBedInfo_patientAge);
        // A null or empty bed label is written as empty text rather than left as it was.
        if (!TextUtils.isEmpty(o.getBedLabel())) {
            bedLabel.setText(o.getBedLabel());
        } else {
            bedLabel.setText("");
        }
        // An empty patient identifier marks the bed as having no patient. Only the bed label stays
        // filled, and every patient field is blanked, whatever else the bean holds.
        if (TextUtils.isEmpty(o.getPatientId())) {
            patientName.setText("");
            patientSex.setImageResource(0);
            patientId.setText("");
            patientAge.setText("");
        } else {
            // Each patient field falls back to empty on its own, so a patient with a name but no
            // age shows a blank age.
            if (!TextUtils.isEmpty(o.getPatientName())) {
                patientName.setText(o.getPatientName());
            } else {
                patientName.setText("");
            }
            if (!TextUtils.isEmpty(o.getPatientSex())) {
                // The icon resource comes from SexDictEnum.getIconRes for the bean's sex code.
                patientSex.setImageResource(SexDictEnum.getIconRes(o.getPatientSex()));
            } else {
                patientSex.setImageResource(0);
            }
            if (!TextUtils.isEmpty(o.getPatientId())) {
                patientId.setText(o.getPatientId());
            } else {
                patientId.setText("");
            }
            if (!TextUtils.isEmpty(o.getPatientAge())) {
                patientAge.setText(o.getPatientAge());
            } else {
                patientAge.setText("");
            }
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
