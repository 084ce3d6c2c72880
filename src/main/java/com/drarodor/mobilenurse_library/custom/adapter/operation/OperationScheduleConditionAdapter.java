/*
 * Shows CommonConditionDict options as text rows, drawing the checked one in color_008fff and the
 * rest in chart_text_color. setCheckedPosition keeps at most one option checked and refreshes only
 * the rows whose state changed.
 */
package com.drarodor.mobilenurse_library.custom.adapter.operation;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.CommonConditionDict;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

public class OperationScheduleConditionAdapter extends CommonAdapter<CommonConditionDict> {

    public OperationScheduleConditionAdapter(Context context, List<CommonConditionDict> datas) {
        super(context, R.layout.item_emergency_degree, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CommonConditionDict degree, int position) {
        // The view_item_empty view is visible only on the last row.
        if (position == mDatas.size() - 1) {
            holder.setVisible(R.id.view_item_empty, true);
        } else {
            holder.setVisible(R.id.view_item_empty, false);
        }

        holder.setText(R.id.tv_item_text, degree.getName());
        holder.setTextColor(R.id.tv_item_text, ArmsUtils.getColor(mContext, degree.getChecked() ? R.color.color_008fff : R.color.chart_text_color));
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> bean, int position) {

    }


    /**
     * Checks the row at position and unchecks any other checked row. A position at or beyond the
     * list size does nothing, while a negative one unchecks every row. Rows that were already
     * unchecked are not redrawn.
     */
    public void setCheckedPosition(int position) {

        List<CommonConditionDict> mDataList = mDatas;
        if (mDataList != null && mDataList.size() > position) {

            for (int i = 0; i < mDatas.size(); i++) {
                CommonConditionDict temp = mDatas.get(i);
                if (position == i) {
                    temp.setChecked(true);
                    notifyItemChanged(i);
                } else {
                    if (temp.getChecked()) {
                        temp.setChecked(false);
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }
}
