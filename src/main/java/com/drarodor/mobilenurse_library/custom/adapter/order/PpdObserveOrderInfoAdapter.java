/*
 * Adapter typed on Order whose two convert overloads are both empty. Its protected constructor
 * passes a null context, layout 0 and null data, so rows bind nothing.
 */
package com.drarodor.mobilenurse_library.custom.adapter.order;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.Map;

public class PpdObserveOrderInfoAdapter extends CommonAdapter<Order> {

    protected PpdObserveOrderInfoAdapter() {
        super(null, 0, null);
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {
    }

    @Override
    protected void convert(ViewHolder holder, Order item, int position) {

    }

}
