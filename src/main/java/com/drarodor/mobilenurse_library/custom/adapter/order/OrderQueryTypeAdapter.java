/*
 * Binds each OrderQueryTypeBean to a row with an icon and a label, taking the image resource and
 * the name from the bean.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderQueryTypeBean;

import java.util.List;
import java.util.Map;

public class OrderQueryTypeAdapter extends CommonAdapter<OrderQueryTypeBean> {

    /**
     * Accepts a raw List, so the compiler does not check that its elements are OrderQueryTypeBean
     * instances.
     */
    public OrderQueryTypeAdapter(Context context, List datas) {
        super(context, R.layout.item_orders_query_type, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OrderQueryTypeBean bean, int position) {
        holder.setImageResource(R.id.iv_item_orderQueryType, bean.getImgRes());
        holder.setText(R.id.tv_item_orderQueryType, bean.getName());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
    }
}
