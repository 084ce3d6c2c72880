/*
 * Fills each transfer record row with the accept time, the current and target treatment area
 * names, the discharge time and the transfer cause.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.scheduling.models.PatTransferBean;

import java.util.List;

/**
 * 转区记录adapter
 */

public class PatTransferRecordAdapter extends CommonBaseAdapter<PatTransferBean.TransferList> {
    public PatTransferRecordAdapter(Context context, List<PatTransferBean.TransferList> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, PatTransferBean.TransferList data, int position) {
        // The views are looked up again on every bind, and the item is used without a null check,
        // so every list entry must be non-null.
        AppCompatTextView timeTextView, zxzqTextView, szzqTextView, outDateTextView, outMarkTextView;
        timeTextView = (AppCompatTextView) holder.getView(R.id.tv_time);
        szzqTextView = (AppCompatTextView) holder.getView(R.id.tv_szzq);
        zxzqTextView = (AppCompatTextView) holder.getView(R.id.tv_zxzq);
        outDateTextView = (AppCompatTextView) holder.getView(R.id.tv_outDate);
        outMarkTextView = (AppCompatTextView) holder.getView(R.id.tv_outMark);

        timeTextView.setText(data.getAcceptDateTime());
        szzqTextView.setText(data.getTreatAreaName());
        zxzqTextView.setText(data.getTreatAreaToName());
        outDateTextView.setText(data.getDischargeDateTime());
        outMarkTextView.setText(data.getTransferCause());
    }
}
