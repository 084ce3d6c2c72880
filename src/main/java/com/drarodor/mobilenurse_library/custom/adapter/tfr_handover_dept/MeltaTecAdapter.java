/*
 * Binds each MeltaTecInfoBean into the item_patient_transfer row that AssignTransferAdapter also
 * uses. The row shows the message-receipt time, the task status colored by the transport status
 * color, and the bed label with a "床" suffix plus nursing class. It also shows the patient name,
 * sex icon, age and id, and the departure and destination places. The transport-mode and message
 * lines appear only when their values are non-empty.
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
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.List;
import java.util.Map;

public class MeltaTecAdapter extends CommonAdapter<MeltaTecInfoBean> {

    public MeltaTecAdapter(Context context, List<MeltaTecInfoBean> datas) {
        super(context, R.layout.item_patient_transfer, datas);

    }

    @Override
    protected void convert(ViewHolder holder, MeltaTecInfoBean item, int position) {

        holder.setText(R.id.tv_item_meltaTec_time, DateUtils.formatTime(item.getReceptMessageDate()));
        // The status text comes from the task status name, while its color comes from the separate
        // transport status color field.
        holder.setText(R.id.tv_item_meltaTec_status, item.getTaskStatusName());
        // An empty transport status color falls back to dark black, and a non-empty one must be a
        // string Color.parseColor accepts.
        if (!TextUtils.isEmpty(item.getTransportStatusColor())) {
            holder.setTextColor(R.id.tv_item_meltaTec_status, Color.parseColor(item.getTransportStatusColor()));
        } else {
            holder.setTextColor(R.id.tv_item_meltaTec_status, ArmsUtils.getColor(mContext, R.color.dark_black));
        }
        BedLabelView blvBedLabel = holder.getView(R.id.blv_item_meltaTec_bedLabel);
        // A bed label of "12" becomes "12床"; an empty label stays "" with no suffix, so no lone
        // "床" appears.
        blvBedLabel.setBedLabel(TextUtils.isEmpty(item.getBedLabel()) ? "" : item.getBedLabel() + "床");
        blvBedLabel.setNursingClass(item.getNursingClass());
        holder.setText(R.id.tv_item_meltaTec_name, item.getPatientName());

        holder.setImageResource(R.id.iv_item_meltaTec_sex, SexDictEnum.getSexIconRes(item.getPatientSex()));
        // Age and id are joined with " | ", so age 7 and id 100 give "7 | 100".
        holder.setText(R.id.tv_item_meltaTec_ageAndId, item.getPatientAge() + " | " + item.getPatientId());
        holder.setText(R.id.tv_item_meltaTec_fromWard, item.getDeparturePlace());
        holder.setText(R.id.tv_item_meltaTec_toWard, item.getDestinationPlace());
        // A transport mode X is shown as the "转运方式：" label followed by X. Text and visibility
        // change together in both branches, so recycled rows drop stale lines.
        if (TextUtils.isEmpty(item.getTransportMode())) {
            holder.setText(R.id.tv_item_meltaTec_transferStyle, "");
            holder.setVisible(R.id.tv_item_meltaTec_transferStyle, false);
        } else {
            holder.setText(R.id.tv_item_meltaTec_transferStyle, "转运方式：" + item.getTransportMode());
            holder.setVisible(R.id.tv_item_meltaTec_transferStyle, true);
        }
        // The message line follows the same rule: it is emptied and hidden when the message is
        // empty, and shown verbatim otherwise.
        if (TextUtils.isEmpty(item.getMessage())) {
            holder.setText(R.id.tv_item_meltaTec_message, "");
            holder.setVisible(R.id.tv_item_meltaTec_message, false);
        } else {
            holder.setText(R.id.tv_item_meltaTec_message, item.getMessage());
            holder.setVisible(R.id.tv_item_meltaTec_message, true);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
