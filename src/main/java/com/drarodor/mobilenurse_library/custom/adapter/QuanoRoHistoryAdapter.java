/*
 * Shows each history barcode entry as a running sequence number, its label code and a formatted
 * sampling time.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;

import java.util.List;
import java.util.Map;

/**
 * 作用描述: 混合采样历史条码
 */
public class QuanoRoHistoryAdapter extends CommonAdapter<QuanoRoLabelBean> {

    public QuanoRoHistoryAdapter(Context context, List<QuanoRoLabelBean> labelCodeList) {
        super(context, R.layout.item_ralleno_history, labelCodeList);
    }

    @Override
    protected void convert(ViewHolder holder, QuanoRoLabelBean quanoRoLabelBean, int position) {
        // Numbers start at 1 and are padded to two digits below 10. Position 0 shows "01",
        // position 8 shows "09", position 9 shows "10", and position 99 shows "100".
        holder.setText(R.id.tv_item_quanoRoRegister_no,  position < 9 ? "0" + (position + 1) : String.valueOf(position + 1));
        holder.setText(R.id.tv_item_quanoRoHistory_labelCode, quanoRoLabelBean.getLabCode());
        // Here the sampling time goes to DateUtils.formatTime with no null check, unlike the date
        // fields in the other adapters.
        holder.setText(R.id.tv_item_quanoRoRegister_time, DateUtils.formatTime(quanoRoLabelBean.getSpcmSampleDateTime()));
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> entry, int position) {

    }
}
