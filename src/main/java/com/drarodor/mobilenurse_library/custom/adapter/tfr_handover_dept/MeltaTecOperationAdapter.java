/*
 * Binds one surgery record per list row: operation name, operating room with its number, sequence,
 * site and anaesthesia method, scheduled time, requesting and operating departments and doctors,
 * and the handover form flag and status. Every field is written on each bind, with empty text or a
 * hidden view in the else branches, so a recycled row never shows an earlier record's values. The
 * room number and sequence are tinted with color_00bb68 through ForegroundColorSpan ranges
 * computed from the built string. Site and method share one container row, which is hidden when
 * both are absent.
 */
package com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 病人手术信息展示的适配器
 */
public class MeltaTecOperationAdapter extends CommonAdapter<IxriRio> {

    /**
     * Each row is inflated from item_patient_operation and bound by the IxriRio overload
     * of convert below.
     */
    public MeltaTecOperationAdapter(Context context, List<IxriRio> datas) {
        super(context, R.layout.item_patient_operation, datas);
    }

    @Override
    protected void convert(ViewHolder holder, IxriRio ixriRio, int position) {
        // 手术名称
        if (!TextUtils.isEmpty(ixriRio.getOperationName())) {
            holder.setText(R.id.tv_item_ixriRio_operationName, ixriRio.getOperationName());
        } else {
            holder.setText(R.id.tv_item_ixriRio_operationName, "");
        }
        // 手术间
        TextView tv_operatingRoom = holder.getView(R.id.tv_item_ixriRio_operationRoom);
        String operatingRoom = ixriRio.getOperatingRoomName();
        String operatingRoomNo = ixriRio.getOperationRoomNo();
        if (!TextUtils.isEmpty(operatingRoom) && !TextUtils.isEmpty(operatingRoomNo)) {
            // With both values, for example room "OR" and number "3", the text becomes "OR:(3)".
            // Only the number inside the brackets gets colored.
            String content = operatingRoom + ":(" + operatingRoomNo + ")";
            SpannableString spannableString = new SpannableString((content));
            if (!TextUtils.isEmpty(operatingRoomNo)) {//手术间跟序号，需特殊处理，手术间为黑色，序号为绿色
                // The span starts at the length of the prefix up to and including ":(" and ends at
                // length - 1. For "OR:(3)" that is index 4 to 5, exactly "3", so the closing
                // bracket keeps the default color.
                spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), (operatingRoom + ":(").length(), content.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_operatingRoom.setText(spannableString);
            } else {
                tv_operatingRoom.setText(spannableString);
            }
        } else if (!TextUtils.isEmpty(operatingRoom)) {
            // A name without a number is plain text with no span.
            tv_operatingRoom.setText(operatingRoom);
        } else if (!TextUtils.isEmpty(operatingRoomNo)) {
            String content = "(" + operatingRoomNo + ")";
            SpannableString spannableString = new SpannableString((content));
            if (!TextUtils.isEmpty(operatingRoomNo)) {//序号为绿色
                // The content is "(" + number + ")", so the range from 1 to length - 1 covers only
                // the number. For "(12)" that is indices 1 to 3, the characters "12".
                spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 1, content.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tv_operatingRoom.setText(spannableString);
        } else {
            // When neither value is present, the text is cleared so a reused row does not keep an
            // earlier room.
            tv_operatingRoom.setText("");
        }

        // 台次
        TextView tv_operationSequence = holder.getView(R.id.tv_item_ixriRio_operationSequence);
        String operationSequence = ixriRio.getOperationSequence();
        if (!TextUtils.isEmpty(operationSequence)) {
            String content = "台次:" + operationSequence;
            SpannableString spannableString = new SpannableString((content));
            // The prefix "台次:" is three characters, so the span from 3 to the end colors only the
            // sequence. For "台次:2" that is the single "2" at index 3.
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 3, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_operationSequence.setText(spannableString);
        } else {
            tv_operationSequence.setText("");
        }

        //手术部位、麻醉方式
        TextView tv_operationPosition = holder.getView(R.id.tv_item_ixriRio_operationPosition);
        if (TextUtils.isEmpty(ixriRio.getOperationPosition())) {
            // GONE rather than INVISIBLE means the label takes no space, and the container check
            // below reads this state back.
            tv_operationPosition.setVisibility(View.GONE);
        } else {
            tv_operationPosition.setVisibility(View.VISIBLE);
            tv_operationPosition.setText("手术部位：" + ixriRio.getOperationPosition());
        }

        TextView tv_anaesthesiaMethod = holder.getView(R.id.tv_item_ixriRio_anaesthesiaMethod);
        if (TextUtils.isEmpty(ixriRio.getAnaesthesiaMethod())) {
            tv_anaesthesiaMethod.setVisibility(View.GONE);
        } else {
            tv_anaesthesiaMethod.setVisibility(View.VISIBLE);
            tv_anaesthesiaMethod.setText("麻醉方式：" + ixriRio.getAnaesthesiaMethod());
        }
        // This must run after both labels above have their visibility set, because it reads that
        // visibility. The shared container is hidden only when both site and method are empty.
        if (tv_operationPosition.getVisibility() == View.GONE && tv_anaesthesiaMethod.getVisibility() == View.GONE) {
            holder.setVisible(R.id.ll_item_ixriRio_positionAndMethod,false);
        } else {
            holder.setVisible(R.id.ll_item_ixriRio_positionAndMethod,true);
        }

        //手术日期时间
        if (ixriRio.getScheduledDateTime() != null) {
            // A null time leaves the text empty. Otherwise formatting is done by
            // DateUtils.formatScheduledDateTime.
            holder.setText(R.id.tv_item_ixriRio_operationDateTime, DateUtils.formatScheduledDateTime(ixriRio.getScheduledDateTime()));
        } else {
            holder.setText(R.id.tv_item_ixriRio_operationDateTime, "");
        }
        //申请科室
        if(!TextUtils.isEmpty(ixriRio.getDoctorDeptName())){
            holder.setText(R.id.tv_item_ixriRio_requestDeptName, ixriRio.getDoctorDeptName());
        }else {
            holder.setText(R.id.tv_item_ixriRio_requestDeptName, "");
        }
        //开单医生
        if (!TextUtils.isEmpty(ixriRio.getDoctor())) {
            holder.setText(R.id.tv_item_ixriRio_requestDoctorName, ixriRio.getDoctor());
        } else {
            holder.setText(R.id.tv_item_ixriRio_requestDoctorName, "");
        }

        //手术执行科室
        if(!TextUtils.isEmpty(ixriRio.getOperatorDoctorDeptName())){
            holder.setText(R.id.tv_item_ixriRio_operationDoctorDeptName, ixriRio.getOperatorDoctorDeptName());
        }else {
            holder.setText(R.id.tv_item_ixriRio_operationDoctorDeptName, "");
        }
        //手术医生
        if (!TextUtils.isEmpty(ixriRio.getOperatorDoctor())) {
            holder.setText(R.id.tv_item_ixriRio_operationDoctorName, ixriRio.getOperatorDoctor());
        } else {
            holder.setText(R.id.tv_item_ixriRio_operationDoctorName, "");
        }

        //交接单标志，有交接单时显示
        if (TextUtils.isEmpty(ixriRio.getHandoverDocId())){
            // The form flag shows only when a handover document id is present.
            holder.setVisible(R.id.tv_item_ixriRio_transferFormFlag, false);
        }else {
            holder.setVisible(R.id.tv_item_ixriRio_transferFormFlag, true);
        }

        int textViewId = R.id.tv_item_ixriRio_transferFormStatus;
        // The status name is set as given, with no empty check, unlike the fields above.
        holder.setText(textViewId, ixriRio.getHandoverStatusName());
        if (!TextUtils.isEmpty(ixriRio.getHandoverStatusColor())) {
            // The record's color string goes through Color.parseColor, which accepts forms such as
            // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on text it cannot
            // parse. An empty value falls back to dark_black.
            holder.setTextColor(textViewId, Color.parseColor(ixriRio.getHandoverStatusColor()));
        } else {
            holder.setTextColor(textViewId, ArmsUtils.getColor(mContext, R.color.dark_black));
        }

    }

    /**
     * Empty override of CommonAdapter's map-based overload; rows here are bound from IxriRio
     * objects only.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
