/*
 * Single-choice list of SelectNameCode items where each row shows a check box and the item name,
 * and tapping a row makes it the only checked one. The chosen index lives in selectedPosition,
 * which starts at 0, so the first row is checked until something else is set.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

public class SingleChoiceAdapter<T extends SelectNameCode> extends CommonAdapter<T> {

    /**
     * 单选框选中位置
     */
    private int selectedPosition;

    public SingleChoiceAdapter(Context context, List<T> datas) {
        super(context, R.layout.item_single_choice, datas);
    }

    @Override
    protected void convert(ViewHolder holder, T data, int position) {
        CheckBox checkBox = holder.getView(R.id.cb_item_singleChoice_selector);
        TextView tvName = holder.getView(R.id.tv_item_singleChoice_name);
        // 选中选框
        if (selectedPosition == position) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // name
        tvName.setText(data.getName());
        // item点击事件
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is stored, then the whole list is redrawn so
                // the previously checked row is cleared.
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Does not redraw; call notifyDataSetChanged afterwards for the change to show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> object, int position) {

    }
}
