/*
 * Binds the orders inside one change entry, showing each order's text and drawing a bracket that
 * groups them. The first row gets the start piece, middle rows get the centre piece and the last
 * row gets the end piece, while a single order shows no bracket. Which piece is visible depends
 * only on the position and the size of the adapter's data list, mDatas.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.SimplifiedOrderItem;

import java.util.List;
import java.util.Map;

/**
 * @Description 更改医嘱内的医嘱列表
 */
public class ChangeOrdersItemAdapter extends CommonAdapter<SimplifiedOrderItem> {

    public ChangeOrdersItemAdapter(Context context, List<SimplifiedOrderItem> dataList) {
        super(context, R.layout.item_change_orders_item, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, SimplifiedOrderItem bean, int position) {
        holder.setText(R.id.tv_item_changeOrdersItem_orderText, bean.getOrderText());

        // Size is checked before position because, with one order, position 0 is both first and
        // last, and in that case nothing is shown. Every branch sets all three pieces, so a reused
        // row view never keeps a piece from an earlier position.
        if (mDatas.size() == 1) {
            holder.setVisible(R.id.cl_item_changeOrdersItem_groupLineStart, false);
            holder.setVisible(R.id.view_item_changeOrdersItem_groupLineCenter, false);
            holder.setVisible(R.id.cl_item_changeOrdersItem_groupLineEnd, false);
        } else if (position == 0) {
            holder.setVisible(R.id.cl_item_changeOrdersItem_groupLineStart, true);
            holder.setVisible(R.id.view_item_changeOrdersItem_groupLineCenter, false);
            holder.setVisible(R.id.cl_item_changeOrdersItem_groupLineEnd, false);
        } else if (position == mDatas.size() - 1) {
            holder.setVisible(R.id.cl_item_changeOrdersItem_groupLineStart, false);
            holder.setVisible(R.id.view_item_changeOrdersItem_groupLineCenter, false);
            holder.setVisible(R.id.cl_item_changeOrdersItem_groupLineEnd, true);
        } else {
            holder.setVisible(R.id.cl_item_changeOrdersItem_groupLineStart, false);
            holder.setVisible(R.id.view_item_changeOrdersItem_groupLineCenter, true);
            holder.setVisible(R.id.cl_item_changeOrdersItem_groupLineEnd, false);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {}
}
