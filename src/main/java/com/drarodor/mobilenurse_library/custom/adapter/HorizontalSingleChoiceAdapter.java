/*
 * Shows items as rows that pair a checkbox with the item's name, and the checked flag lives on
 * each item. setCheckedPosition keeps a single item checked and refreshes only the rows whose
 * state changed. getCheckedItem scans for a checked item, and convert mirrors each item's flag
 * into its checkbox.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

/**
 * 作用描述: 水平滚动的单选adapter
 */
public class HorizontalSingleChoiceAdapter<T extends SelectNameCode> extends CommonAdapter<T> {

    public HorizontalSingleChoiceAdapter(Context context, List<T> datas) {
        super(context, R.layout.item_horizontal_single_choice, datas);
    }

    @Override
    protected void convert(ViewHolder holder, T bean, int position) {
        CheckBox cbSelector = holder.getView(R.id.cb_item_horizontalSingleChoice_selector);
        TextView tvName = holder.getView(R.id.tv_item_horizontalSingleChoice_name);

        cbSelector.setChecked(bean.isChecked());
        tvName.setText(bean.getName());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> entry, int position) {

    }

    /**
     * 获取该组项目中被选中的项目，没有则返回null
     */
    public T getCheckedItem() {
        // Returns the first checked item in list order, so if several are checked the later ones
        // are ignored. A null or empty list, or no checked item, gives null.
        if (mDatas != null && !mDatas.isEmpty()) {
            for (T t : mDatas) {
                if (t.isChecked()) {
                    return t;
                }
            }
        }

        return null;
    }

    /**
     * 根据位置选中子item
     */
    public void setCheckedPosition(int position) {
        // An invalid position leaves the current selection untouched.
        if (mDatas == null || mDatas.isEmpty() || position < 0 || position >= mDatas.size()) {
            return;
        }

        // The target row is always set and refreshed, even if it was already checked. Other rows
        // are unchecked and refreshed only if they were checked. For example, moving from position
        // 2 to position 4 in a five-item list notifies rows 2 and 4 only.
        for (int i = 0; i < mDatas.size(); i++) {
            SelectNameCode curItem = mDatas.get(i);
            if (i == position) {
                curItem.setChecked(true);
                this.notifyItemChanged(position);
            } else {
                if (curItem.isChecked()) {
                    curItem.setChecked(false);
                    this.notifyItemChanged(i);
                }
            }
        }
    }
}
