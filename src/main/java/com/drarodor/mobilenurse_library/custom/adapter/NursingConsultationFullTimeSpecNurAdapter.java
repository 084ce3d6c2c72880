/*
 * Fills one row of the specialist-nurse consultation list from a NursingConsultationItem whenever
 * the base CommonAdapter binds a row. The status colours arrive as text on the item and are parsed
 * with Color.parseColor. When they are absent, the row falls back to a white background and
 * color_111111 text. Dates are formatted by DateUtils, and at most the first two entries of the
 * item's operation list become button labels. Each optional field gets an explicit fallback, so a
 * reused row never keeps text or colour from the item it showed before.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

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

/**
 * 专职专科护士会诊管理
 */
public class NursingConsultationFullTimeSpecNurAdapter extends CommonAdapter<NursingConsultationItem> {

    public NursingConsultationFullTimeSpecNurAdapter(Context context, List<NursingConsultationItem> datas) {
        super(context, R.layout.item_nursing_consultation_full_time_spec_nur, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NursingConsultationItem data, int position) {
        // 根节点
        View llRoot = holder.getView(R.id.ll_item_nursingConsultationFullTimeSpecNur_root);
        // 会诊状态
        TextView tvConsultationStatus = holder.getView(R.id.tv_item_nursingConsultationFullTimeSpecNur_consultationStatus);
        // The background colour string must be in a form Color.parseColor accepts, such as
        // "#RRGGBB" or "#AARRGGBB", or it throws IllegalArgumentException; null means no status
        // colour and gives a white row.
        if (data.getConsultationStatusBgColor() != null) {
            // 会诊状态背景色
            llRoot.setBackgroundColor(Color.parseColor(data.getConsultationStatusBgColor()));
        } else {
            llRoot.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }
        // 会诊状态名称
        tvConsultationStatus.setText(data.getConsultationStatusName());
        // 会诊状态文字色
        if (data.getConsultationStatusColor() != null) {
            // Same format rule as the background: an unparseable colour string throws, and null
            // uses the default dark text colour.
            tvConsultationStatus.setTextColor(Color.parseColor(data.getConsultationStatusColor()));
        } else {
            tvConsultationStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.color_111111));
        }
        // 床位标签+患者姓名
        TextView tvLabelAndName = holder.getView(R.id.tv_item_nursingConsultationFullTimeSpecNur_labelAndName);
        tvLabelAndName.setText(data.getBedLabel() + " " + data.getPatientName());
        // 患者性别
        holder.setImageResource(R.id.img_item_nursingConsultationFullTimeSpecNur_sex, SexDictEnum.getIconRes(data.getPatientSex()));
        // 患者标识号
        holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_patientId, data.getPatientId());
        // 申请人
        holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_applicant, data.getApplicant());
        // 申请时间
        if (data.getApplicationDateTime() != null) {
            // A null time gets empty text instead of being skipped, because rows are recycled and
            // the view would otherwise still show the previous item's time.
            holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_applyDateTime, DateUtils.formatDateTime(data.getApplicationDateTime()));
        } else {
            holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_applyDateTime, "");
        }
        // 会诊时间
        if (data.getConsultationDateTime() != null) {
            holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_consultationDateTime,
                    DateUtils.formatDateTime(data.getConsultationDateTime()));
        } else {
            holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_consultationDateTime, "");
        }
        // 会诊类型
        holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_consultationType, data.getConsultationType());
        // 院区
        holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_branchHos, data.getBranchHospName());
        // 病区
        holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_wardName, data.getWardName());
        // 患者状态
        holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_patientStatus, data.getPatientStatus());
        // 操作按钮
        List<NursingConsultationItem.ConsultationOperation> operationList = data.getConsultationOperationList();
        // A null or empty operation list clears both button labels; otherwise the first operation
        // always fills button 1.
        if (operationList != null && !operationList.isEmpty()) {
            NursingConsultationItem.ConsultationOperation operation1 = operationList.get(0);
            // 按钮1
            holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_operation1, operation1.getConsultationOperationName());
            // The operation text colour follows the same parse-or-default rule as the status text.
            if (operation1.getConsultationOperationStatusColor() != null) {
                holder.setTextColor(R.id.tv_item_nursingConsultationFullTimeSpecNur_operation1, Color.parseColor(operation1.getConsultationOperationStatusColor()));
            } else {
                holder.setTextColor(R.id.tv_item_nursingConsultationFullTimeSpecNur_operation1, ArmsUtils.getColor(mContext, R.color.color_111111));
            }
            // Only indexes 0 and 1 are read: with one operation button 2 is blanked, and with
            // three operations only the first two appear while the third is dropped.
            if (operationList.size() < 2) {
                // 按钮2，只显示前两个按钮，多余的不显示
                holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_operation2, "");
            } else {
                NursingConsultationItem.ConsultationOperation operation2 = operationList.get(1);
                // 按钮2
                holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_operation2, operation2.getConsultationOperationName());
                if (operation2.getConsultationOperationStatusColor() != null) {
                    holder.setTextColor(R.id.tv_item_nursingConsultationFullTimeSpecNur_operation2, Color.parseColor(operation2.getConsultationOperationStatusColor()));
                } else {
                    holder.setTextColor(R.id.tv_item_nursingConsultationFullTimeSpecNur_operation2, ArmsUtils.getColor(mContext, R.color.color_111111));
                }
            }
        } else {
            holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_operation1, "");
            holder.setText(R.id.tv_item_nursingConsultationFullTimeSpecNur_operation2, "");
        }
    }

    /**
     * Empty override of the map-based overload; this class fills rows only through the typed
     * convert above.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> object, int position) {

    }
}
