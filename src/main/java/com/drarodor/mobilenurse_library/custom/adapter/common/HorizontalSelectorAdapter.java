/*
 * Horizontal row of selectable SelectNameCode chips that keep their checked state in the items
 * themselves. The ChoiceTypeEnum given at construction decides whether selectPosition leaves one
 * item checked or adds to the checked set, and countDisplayMode decides how each item's count is
 * drawn. getCheckedItems reads the checked flags back out of the data.
 */
package com.drarodor.mobilenurse_library.custom.adapter.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HorizontalSelectorAdapter<T extends SelectNameCode> extends CommonAdapter<T> {
    private ChoiceTypeEnum choiceType;
    /**
     * 数量展示方式
     * 0：不显示数量
     * 1：名称(数量)
     * 2：右上角展示数量
     */
    private int countDisplayMode;

    public HorizontalSelectorAdapter(Context context, List<T> datas, ChoiceTypeEnum choiceType, int countDisplayMode) {
        super(context, R.layout.item_horizontal_selector, datas);
        this.choiceType = choiceType;
        this.countDisplayMode = countDisplayMode;
    }

    /**
     * In SINGLE mode every item is rewritten so that only the given index stays checked. In any
     * other mode the item is checked, the rest are left as they are, and nothing here unchecks it
     * again. position must be a valid index into mDatas.
     */
    public void selectPosition(int position) {
        if (choiceType == ChoiceTypeEnum.SINGLE) {
            for (int i = 0; i < mDatas.size(); i++) {
                T t = mDatas.get(i);
                if (position == i) {
                    t.setChecked(true);
                } else {
                    t.setChecked(false);
                }
            }
        } else {
            mDatas.get(position).setChecked(true);
        }
        HorizontalSelectorAdapter.this.notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.tv_item_horizontalSelector_name);
        TextView countTxt = (TextView) holder.getView(R.id.tv_item_horizontalSelector_upperRightCornerCount);
        // Mode 1 appends the count to the name, so a name Ward with count 3 shows Ward(3). Mode 2
        // shows a corner badge only for counts above zero, and any other value shows the name
        // alone.
        if (countDisplayMode == 1) {
            countTxt.setVisibility(View.GONE);
            checkBox.setText(t.getName() + "(" + t.getCount() + ")");
        } else if (countDisplayMode == 2) {
            if (t.getCount() > 0) {
                countTxt.setVisibility(View.VISIBLE);
                countTxt.setText(t.getCount() + "");
            } else {
                countTxt.setVisibility(View.GONE);
            }
            checkBox.setText(t.getName());
        } else {
            countTxt.setVisibility(View.GONE);
            checkBox.setText(t.getName());
        }
        checkBox.setChecked(t.isChecked());
        // Checked chips are drawn in bold as well as checked.
        checkBox.setTypeface(t.isChecked() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        holder.setVisible(R.id.img_item_horizontalSelector_toBeContinued, t.isToBeContinued());
    }

    @Override
    protected void convert(ViewHolder helper, Map<String, Object> objMap, int position) {

    }

    public List<T> getCheckedItems() {
        // Empty or missing data returns null, while data with nothing checked returns an empty
        // list, so callers must handle both.
        if (mDatas == null || mDatas.isEmpty())
            return null;
        List<T> checkedList = new ArrayList<>();
        for (T data : mDatas) {
            if (data.isChecked()) {
                checkedList.add(data);
            }
        }
        return checkedList;
    }
}
