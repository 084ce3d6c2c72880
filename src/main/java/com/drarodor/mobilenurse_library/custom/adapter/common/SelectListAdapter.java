/*
 * Renders SelectNameCode items as a text list whose look depends on the choice type fixed at
 * construction. MULTIPLE shows a checkbox that mirrors each item's checked flag. Any other type
 * hides the checkbox and colours a checked item's text with color_00bb68. It only reflects the
 * checked flags; no click handling happens here.
 */
package com.drarodor.mobilenurse_library.custom.adapter.common;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;

import java.util.List;
import java.util.Map;

/**
 * 描述：需要选择的list适配器
 */
public class SelectListAdapter<T extends SelectNameCode> extends CommonAdapter<T> {

    private final ChoiceTypeEnum choiceType;
    /**
     * A value of 0 leaves the layout's text size alone; any other value is applied on bind.
     */
    private float textSize = 0;// 不要设置默认的字体大小

    public SelectListAdapter(Context context, List<T> datas, @NonNull ChoiceTypeEnum choiceTypeEnum) {
        super(context, R.layout.item_selected_list, datas);
        this.choiceType = choiceTypeEnum;
    }

    @Override
    protected void convert(ViewHolder holder, T item, int position) {
        View divider = holder.getView(R.id.view_item_selected_dividerTop);
        CheckBox cb = holder.getView(R.id.cb_item_selected_checkBox);
        TextView tv = holder.getView(R.id.tv_item_selected_text);
        // Only the first row shows the top divider. Setting it in both branches also resets
        // recycled holders.
        if (position == 0) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }

        tv.setText(item.getName());

        if (this.textSize != 0) {//设置字体大小，传递0表示使用默认的大小
            tv.setTextSize(this.textSize);
        }

        // Multiple mode shows the state through the checkbox and keeps the text dark_black. Single
        // mode has no checkbox, so a checked item is marked by color_00bb68 text.
        if (choiceType == ChoiceTypeEnum.MULTIPLE) {
            cb.setVisibility(View.VISIBLE);
            cb.setChecked(item.isChecked());
            tv.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
        } else {
            cb.setVisibility(View.GONE);

            if (item.isChecked()) {
                tv.setTextColor(ArmsUtils.getColor(mContext, R.color.color_00bb68));
            } else {
                tv.setTextColor(ArmsUtils.getColor(mContext, R.color.dark_black));
            }
        }
    }

    /**
     * Left empty; rows are bound through the typed overload.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }

    /**
     * 字体大小
     */
    public void setTextSize(float textSize) {
        // Affects only rows bound after the call; it does not refresh any rows itself.
        this.textSize = textSize;
    }
}
