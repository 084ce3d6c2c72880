/*
 * Binds each catheter assessment record into one row of a RecyclerView list that uses the
 * item_catheter_assess layout. convert sets every field of the row on each bind, so a recycled row
 * never keeps text or color from the record it showed before. The three yes/no checks take their
 * text from string getters and their color from separate boolean getters, so a label and its color
 * can disagree when a record's two values do.
 */
package com.drarodor.mobilenurse_library.custom.adapter.catheter;

import android.content.Context;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterAssess;

import java.util.List;
import java.util.Map;

public class CatheterAssessAdapter extends CommonAdapter<CatheterAssess> {

    public CatheterAssessAdapter(Context context, List<CatheterAssess> datas) {
        super(context, R.layout.item_catheter_assess, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CatheterAssess assess, int position) {
        // A null assessment time gives an empty cell; otherwise DateUtils formats the date and the
        // time onto two lines.
        holder.setText(R.id.tv_item_catheterAssess_assessDateTime, assess.getAssessDateTime() == null ? "" : DateUtils.formatDate(assess.getAssessDateTime()) + "\n" + DateUtils.formatTime(assess.getAssessDateTime()));
        holder.setText(R.id.tv_item_catheterAssess_catheterDepth, TextUtils.isEmpty(assess.getCatheterDepth()) ? "" : assess.getCatheterDepth());
        holder.setText(R.id.tv_item_catheterAssess_isCatheterClear, TextUtils.isEmpty(assess.getIsCatheterClear()) ? "" : assess.getIsCatheterClear());
        // The finish-status color is used when the boolean check passes and the negative red color
        // otherwise; the fixed-safe and tag checks below repeat the same rule.
        holder.setTextColor(R.id.tv_item_catheterAssess_isCatheterClear, assess.isCatheterClear() ?
                ArmsUtils.getColor(mContext, R.color.brimeVoStatus_finish)
                : ArmsUtils.getColor(mContext, R.color.red_negative));
        holder.setText(R.id.tv_item_catheterAssess_isFixedSafe, TextUtils.isEmpty(assess.getIsFixedSafe()) ? "" : assess.getIsFixedSafe());
        holder.setTextColor(R.id.tv_item_catheterAssess_isFixedSafe, assess.isFixedSafe() ?
                ArmsUtils.getColor(mContext, R.color.brimeVoStatus_finish)
                : ArmsUtils.getColor(mContext, R.color.red_negative));
        holder.setText(R.id.tv_item_catheterAssess_isTagRight, TextUtils.isEmpty(assess.getIsTagRight()) ? "" : assess.getIsTagRight());
        holder.setTextColor(R.id.tv_item_catheterAssess_isTagRight, assess.isTagRight() ?
                ArmsUtils.getColor(mContext, R.color.brimeVoStatus_finish)
                : ArmsUtils.getColor(mContext, R.color.red_negative));
        // Empty or null text clears the cell, so a reused row does not keep the previous record's
        // dose.
        holder.setText(R.id.tv_item_catheterAssess_dose, TextUtils.isEmpty(assess.getDose()) ? "" : assess.getDose());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }
}
