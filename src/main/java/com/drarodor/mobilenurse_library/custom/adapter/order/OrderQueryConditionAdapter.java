/*
 * Binds each ConditionItem to a single text row, showing its name and marking the text view
 * selected when the item is checked.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;

import java.util.List;
import java.util.Map;

public class OrderQueryConditionAdapter extends CommonAdapter<ConditionItem> {
    public OrderQueryConditionAdapter(Context context, List<ConditionItem> datas) {
        super(context, R.layout.item_orders_query_conditon, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ConditionItem item, int position) {
        TextView tvText = holder.getView(R.id.tv_item_text);
        tvText.setText(item.getName());
        // Set on every bind so that a recycled row never keeps the previous item's selected state.
        tvText.setSelected(item.isChecked());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
    }
}
