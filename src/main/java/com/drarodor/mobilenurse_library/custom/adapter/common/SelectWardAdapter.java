/*
 * Shows a ward list with a single selection, tracked by row position rather than by a flag on the
 * items. The selected row's name is drawn in color_00bb68 with a check image, and every other row
 * is dark_black without it. setSelectedPosition and selectByCode change the selection and refresh
 * only the affected rows, and getSelectedItem reads it back.
 */
package com.drarodor.mobilenurse_library.custom.adapter.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

/**
 * 描述：选择病区
 */
public class SelectWardAdapter<T extends NameCode> extends CommonAdapter<T> {

    /**
     * -1 means nothing is selected; any value of 0 or more is a position in mDatas.
     */
    private int selectedPosition = -1;

    public SelectWardAdapter(Context context, List<T> datas) {
        super(context, R.layout.item_select_ward, datas);
    }

    @Override
    protected void convert(ViewHolder holder, T item, int position) {

        TextView tvWardName = (TextView) holder.getView(R.id.tv_item_selectWard_wardName);
        ImageView isChecked = (ImageView) holder.getView(R.id.image_item_selectWard_checked);

        tvWardName.setText(item.getName());

        // Both branches set colour and visibility, so a recycled holder never keeps a previous
        // row's selected look.
        if (selectedPosition == position) {
            tvWardName.setTextColor(ArmsUtils.getColor(mContext, R.color.color_00bb68));
            isChecked.setVisibility(View.VISIBLE);
        } else {
            tvWardName.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
            isChecked.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }


    /**
     * Returns null when nothing is selected. Otherwise returns the item at the stored position,
     * which must still be within the list.
     */
    public T getSelectedItem() {
        if (selectedPosition < 0) {
            return null;
        }
        return mDatas.get(selectedPosition);
    }

    /**
     * 设置选择项
     * @param position 当前选择的行号
     */
    public void setSelectedPosition(int position) {
        // Rows are refreshed only when the position changes: the new one if it is 0 or more, and
        // the old one if it was. Example: moving from 2 to 5 rebinds rows 5 and 2, while passing
        // -1 clears the selection and rebinds only the old row.
        int org = selectedPosition;
        selectedPosition = position;
        if(org != position) {
            if(position >= 0) {
                notifyItemChanged(position);
            }

            if(org >= 0) {
                notifyItemChanged(org);
            }
        }
    }

    /**
     * Selects the first item whose code equals wardCode. An empty code, an empty list or no match
     * leaves the current selection unchanged.
     */
    public void selectByCode(String wardCode) {
        if(TextUtils.isEmpty(wardCode)) {
            return;
        }

        if(mDatas == null || mDatas.isEmpty()) {
            return;
        }

        for (int i = 0; i < mDatas.size(); i++) {
            T it = mDatas.get(i);
            if(wardCode.equals(it.getCode())) {
                setSelectedPosition(i);
                break;
            }
        }
    }
}
