/*
 * Binds SelectNameCode items as cards labelled with name and count, and switches the card
 * background according to the checked flag.
 */
package com.drarodor.mobilenurse_library.custom.adapter.common;

import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.R;

import java.util.Map;

public class SelectorCardAdapter<T extends SelectNameCode> extends CommonAdapter<T> {

    /**
     * Passes a null context, layout id 0 and null data to the base constructor. Because it is
     * protected, it can be called only from subclasses or from this package.
     */
    protected SelectorCardAdapter() {
        super(null, 0, null);
    }

    @Override
    protected void convert(ViewHolder holder, T item, int position) {
        // The label is the name followed by the count in parentheses; for example, name "Fever"
        // with count 3 shows "Fever(3)".
        TextView tv = holder.getView(R.id.tv_item_selectorCard_text);
        tv.setText(item.getName() + "(" + item.getCount() + ")");

        // Checked cards get the checked drawable as background and unchecked cards a plain white
        // colour, while the text stays gray either way.
        if (item.isChecked()) {//选中状态
            tv.setBackgroundResource(R.drawable.shape_bg_text_selectorcard_checked);
            tv.setTextColor(ArmsUtils.getColor(mContext, R.color.gray));
        } else {
            tv.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
            tv.setTextColor(ArmsUtils.getColor(mContext, R.color.gray));
        }
    }

    /**
     * Left empty; cards are bound through the typed overload.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
