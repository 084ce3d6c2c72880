/*
 * Shows chemotherapy appointment rows with the department, appointment date and time, patient name
 * and ID, and a status flag on a shaped background. Three labelled fields render their values in a
 * darker color through HTML font tags. A bottom view appears only under the last row.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.widget.DrawableUtils;
import com.drarodor.ysz.scheduling.models.SectionChemotherapyBean;

import java.util.List;

public class SectionChemotherapyAdapter extends CommonBaseAdapter<SectionChemotherapyBean> {


    public SectionChemotherapyAdapter(Context context, List<SectionChemotherapyBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, SectionChemotherapyBean data, int position) {
        AppCompatTextView tvKs, tvPreTime, tvPatientName, tvPatientId, tvPatientStatus, tvAttending, tvInPreson, tvInTime;
        tvKs = (AppCompatTextView) holder.getView(R.id.tv_ks);
        tvPreTime = (AppCompatTextView) holder.getView(R.id.tv_pretime);
        tvPatientName = (AppCompatTextView) holder.getView(R.id.tv_patientName);
        tvPatientId = (AppCompatTextView) holder.getView(R.id.tv_patientId);
        tvPatientStatus = (AppCompatTextView) holder.getView(R.id.tv_patientStatus);
        tvAttending = (AppCompatTextView) holder.getView(R.id.tv_attending);
        tvInPreson = (AppCompatTextView) holder.getView(R.id.tv_inPreson);
        tvInTime = (AppCompatTextView) holder.getView(R.id.tv_intime);
        View viewBottom = (View) holder.getView(R.id.view_bottom);

        tvKs.setText(data.getDeptName());
        // Date and time are joined with a single space after the label.
        tvPreTime.setText("预约时间：" + data.getAppointmentDate() + " " + data.getAppointmentTime());
        tvPatientName.setText(data.getPatientName());
        tvPatientId.setText(data.getPatientId());
        tvPatientStatus.setText(data.getFlagName());
        // A new background drawable is created on every bind rather than shared between rows.
        tvPatientStatus.setBackground(DrawableUtils.createShapeDrawable(0, 0, Color.parseColor("#FACD91"), 8));
        // Html.fromHtml leaves the label in the view's own color and wraps only the value in a
        // font tag colored #333333.
        tvAttending.setText(Html.fromHtml("attending：<font color='#333333'>" + data.getAttending() + "</font>"));
        tvInTime.setText(Html.fromHtml("录入时间：<font color='#333333'>" + data.getCreateTime() + "</font>"));
        tvInPreson.setText(Html.fromHtml("操作人：<font color='#333333'>" + data.getJpName() + "</font>"));
        // 仅最后一项显示底部视图
        if(position == getData().size() -1){
            viewBottom.setVisibility(View.VISIBLE);
        }else{
            viewBottom.setVisibility(View.GONE);
        }

    }
}
