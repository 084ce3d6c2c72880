/*
 * Binds catheter needle items into list rows that use the item_catheter_needle layout. Each bind
 * sets the new-item highlight, the exam name, the scheduled time, the optional consent-signature
 * row and a status icon that CatheterStatusEnum looks up from the item's status code.
 */
package com.drarodor.mobilenurse_library.custom.adapter.catheter;

import android.content.Context;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleItem;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterStatusEnum;

import java.util.List;
import java.util.Map;

public class CatheterNeedleAdapter extends CommonAdapter<CatheterNeedleItem> {

    public CatheterNeedleAdapter(Context context, List<CatheterNeedleItem> datas) {
        super(context, R.layout.item_catheter_needle, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CatheterNeedleItem needleItem, int position) {
        // The row's selected state marks items flagged as new, and it is set on every bind so a
        // recycled row loses the mark.
        holder.getConvertView().setSelected(needleItem.isNew());
        holder.setText(R.id.tv_item_catheterNeedle_examName, needleItem.getExamName());
        if (needleItem.getScheduledDateTime() != null) {
            holder.setText(R.id.tv_item_catheterNeedle_scheduledDateTime, DateUtils.formatDateTime(needleItem.getScheduledDateTime()));
        } else {
            // The time is cleared rather than skipped so a reused row does not show the previous
            // item's time.
            holder.setText(R.id.tv_item_catheterNeedle_scheduledDateTime, "");
        }
        if (needleItem.getSignDateTime() != null) {
            holder.setVisible(R.id.ll_item_catheterNeedle_consentSignDateTime, true);
            holder.setText(R.id.tv_item_catheterNeedle_consentSignDateTime, DateUtils.formatDateTime(needleItem.getSignDateTime()));
        } else {
            // With no signature time the whole consent row is hidden instead of showing an empty
            // label.
            holder.setVisible(R.id.ll_item_catheterNeedle_consentSignDateTime, false);
        }
        holder.setImageResource(R.id.img_item_catheterNeedle_catheterStatus, CatheterStatusEnum.getStatusByCode(needleItem.getStatus()).getStatusIcon());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
