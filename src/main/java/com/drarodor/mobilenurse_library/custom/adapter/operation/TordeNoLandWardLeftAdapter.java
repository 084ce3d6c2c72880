/*
 * Binds the left-hand part of an operation schedule row: bed label, patient name, pre-operation
 * diagnosis and scheduled time, on an alternating white and grey stripe. The scheduled date-time
 * is the only value that is converted rather than copied, and DateUtils.formatScheduledTime does
 * the conversion.
 */
package com.drarodor.mobilenurse_library.custom.adapter.operation;

import android.content.Context;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import java.util.List;
import java.util.Map;

public class TordeNoLandWardLeftAdapter extends CommonAdapter<TordeNoBean> {
    public TordeNoLandWardLeftAdapter(Context context, List<TordeNoBean> dataList) {
        super(context, R.layout.item_surgery_arrange_land_ward_left, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, TordeNoBean bean, int position) {
        // The view named for the ward label is filled from the bed label.
        TextView wardLabel = (TextView) holder.getView(R.id.tv_tordeNoLandWard_bedLabel);
        TextView patientName = (TextView) holder.getView(R.id.tv_tordeNoLandWard_patientName);
        TextView diagnosis = (TextView) holder.getView(R.id.tv_tordeNoLandWard_diagnosis);
        TextView operationTime = (TextView) holder.getView(R.id.tv_tordeNoLandWard_operationTime);

        // Uses the same parity rule as the right-hand ward adapter, so rows at the same position
        // share a colour: even rows are white and odd rows are grey.
        if (position % 2 == 0) {
            holder.setBackgroundRes(R.id.ll_tordeNoLandWard_left, R.color.white);
        } else {
            holder.setBackgroundRes(R.id.ll_tordeNoLandWard_left, R.color.color_f6f6f6);
        }
        wardLabel.setText(bean.getBedLabel());
        patientName.setText(bean.getName());
        diagnosis.setText(bean.getDiagBeforeOperation());
        // Formatting is left entirely to DateUtils.formatScheduledTime, including whatever it does
        // with a missing time.
        operationTime.setText(DateUtils.formatScheduledTime(bean.getScheduledDateTime()));
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {}
}
