/*
 * Binds selectable items into checkbox rows, setting each checkbox's checked state and label from
 * the item. State only flows from the bean to the view here; nothing in this adapter writes a tap
 * back into the item's checked flag.
 */
package com.drarodor.mobilenurse_library.custom.adapter.operation;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;

import java.util.List;
import java.util.Map;

public class TordeNoWardStatusAdapter extends CommonAdapter<CommonItemChoiceBean> {
    public TordeNoWardStatusAdapter(Context context, List<CommonItemChoiceBean> dataList) {
        super(context, R.layout.item_surgery_arrange_ward_status, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, CommonItemChoiceBean bean, int position) {
        // One checkbox view carries both the checked state and the item's name as its text.
        holder.setChecked(R.id.cb_tordeNoWardStatus, bean.isChecked());
        holder.setText(R.id.cb_tordeNoWardStatus, bean.getName());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {}
}
