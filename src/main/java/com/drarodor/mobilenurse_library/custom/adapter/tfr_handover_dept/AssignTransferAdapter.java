/*
 * Binds each AssignTransferInfoBean into an item_patient_transfer row. The row shows the initiator
 * time, the task status with its color, the bed label and nursing class code in a BedLabelView,
 * the patient name, a sex icon, age and id, the departure and arrival names, and an optional
 * operation message. The transfer-style line is always emptied and hidden, and the message line
 * appears only when the operation description is non-empty.
 */
package com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.List;
import java.util.Map;

public class AssignTransferAdapter extends CommonAdapter<AssignTransferInfoBean> {

    public AssignTransferAdapter(Context context, List<AssignTransferInfoBean> datas) {
        super(context, R.layout.item_patient_transfer, datas);

    }

    @Override
    protected void convert(ViewHolder holder, AssignTransferInfoBean item, int position) {
        // Shares the item_patient_transfer layout with MeltaTecAdapter, so every field that
        // layout shows is set here, including the unused transfer-style line.
        holder.setText(R.id.tv_item_meltaTec_time, DateUtils.formatTime(item.getInitiatorTime()));
        holder.setText(R.id.tv_item_meltaTec_status, item.getTaskStatusName());
        // A non-empty status color must parse with Color.parseColor, or the call throws
        // IllegalArgumentException; an empty one falls back to the dark_black resource.
        if (!TextUtils.isEmpty(item.getTaskStatusColor())) {
            holder.setTextColor(R.id.tv_item_meltaTec_status, Color.parseColor(item.getTaskStatusColor()));
        } else {
            holder.setTextColor(R.id.tv_item_meltaTec_status, ArmsUtils.getColor(mContext, R.color.dark_black));
        }
        BedLabelView blvBedLabel = holder.getView(R.id.blv_item_meltaTec_bedLabel);
        // An empty bed label is normalized to "" before reaching the view; unlike
        // MeltaTecAdapter no "床" suffix is appended.
        blvBedLabel.setBedLabel(TextUtils.isEmpty(item.getBedLabel()) ? "" : item.getBedLabel());
        // Passes the nursing class code here, whereas MeltaTecAdapter passes getNursingClass to
        // the same view.
        blvBedLabel.setNursingClass(item.getNursingClassCode());
        holder.setText(R.id.tv_item_meltaTec_name, item.getPatientName());
        // SexDictEnum maps the patient sex value to the icon resource that is shown.
        holder.setImageResource(R.id.iv_item_meltaTec_sex, SexDictEnum.getSexIconRes(item.getPatientSex()));
        // Joins age and patient id with " | ", so age 45 and id P001 read "45 | P001".
        holder.setText(R.id.tv_item_meltaTec_ageAndId, item.getPatientAge() + " | " + item.getPatientId());
        holder.setText(R.id.tv_item_meltaTec_fromWard, item.getDepartName());
        holder.setText(R.id.tv_item_meltaTec_toWard, item.getArriveName());
        holder.setText(R.id.tv_item_meltaTec_transferStyle, "");
        holder.setVisible(R.id.tv_item_meltaTec_transferStyle, false);
        // Text and visibility are set together in both branches so a recycled row cannot keep an
        // earlier message.
        if (TextUtils.isEmpty(item.getTaskOperationDesc())) {
            holder.setText(R.id.tv_item_meltaTec_message, "");
            holder.setVisible(R.id.tv_item_meltaTec_message, false);
        } else {
            holder.setText(R.id.tv_item_meltaTec_message, item.getTaskOperationDesc());
            holder.setVisible(R.id.tv_item_meltaTec_message, true);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
