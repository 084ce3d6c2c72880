/*
 * Binds each pre-hospitalization patient bean to a row of text fields and sends taps to two
 * optional listeners set from outside. The remark label and the whole row both pass the remark
 * text to their listener. The row does so only when the remark is non-empty, and the label is
 * hidden when the remark is empty. Listeners may be set or replaced at any time, because each tap
 * checks for null when it happens.
 */
package com.drarodor.ysz.prehospitalization.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.bean.PreHosListInfoBean;

import java.util.List;

/**
 * The pre-hospitalization patients: name, sex and age, status, bed type, diagnosis, doctor, dates
 * and days of stay; a patient with a remark shows it on a tap of the remark (or of the row, for an
 * item click listener).
 */
public class PreHosListAdapter extends CommonBaseAdapter<PreHosListInfoBean> {

    private OnRemarkClickListener onRemarkClickListener;
    private OnItemClickListener onItemClickListener;

    public PreHosListAdapter(Context context, List<PreHosListInfoBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void setOnRemarkClickListener(OnRemarkClickListener listener) {
        this.onRemarkClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, PreHosListInfoBean item, int position) {
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getPatientName());
        ((TextView) holder.getView(R.id.tv_sex_age)).setText(join(item.getSex(), item.getAge()));
        ((TextView) holder.getView(R.id.tv_status)).setText(item.getStatusName());
        ((TextView) holder.getView(R.id.tv_bed_type)).setText(item.getBedType());
        ((TextView) holder.getView(R.id.tv_diagnose)).setText(item.getDiagnose());
        ((TextView) holder.getView(R.id.tv_doctor)).setText(item.getDocName());
        ((TextView) holder.getView(R.id.tv_time)).setText(join(item.getStartTime(), item.getEndTime()));
        ((TextView) holder.getView(R.id.tv_days)).setText(item.getDays());
        TextView remark = holder.getView(R.id.tv_remark);
        // Captured at each bind, so the click lambdas report the remark of the bean bound at that
        // moment, not that of a later bean that reuses this view.
        final String remarkText = item.getRemark();
        remark.setVisibility(TextUtils.isEmpty(remarkText) ? View.GONE : View.VISIBLE);
        remark.setOnClickListener(v -> {
            if (onRemarkClickListener != null) {
                onRemarkClickListener.onRemarkClick(remarkText);
            }
        });
        // With no remark the row tap does nothing, even when a listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null && !TextUtils.isEmpty(remarkText)) {
                onItemClickListener.onItemClick(remarkText);
            }
        });
    }

    /**
     * Joins two values with one space and turns null into empty text. For example, ("M", null)
     * gives "M " and (null, null) gives " ".
     */
    private static String join(String first, String second) {
        return (first == null ? "" : first) + " " + (second == null ? "" : second);
    }

    public interface OnRemarkClickListener {
        void onRemarkClick(String remark);
    }

    public interface OnItemClickListener {
        void onItemClick(String remarkContent);
    }
}
