/*
 * Static setters that put the changed-order list and its adapter into a ChangeOrdersQueryActivity.
 * The list reference is stored as is, without a copy.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.change;

import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.ChangeOrdersAdapter;


import java.util.List;

public final class ChangeOrdersQueryActivity_MembersInjector
    {

    public static void injectOrders(ChangeOrdersQueryActivity instance, List<ChangeOrderBean> orders) {
        instance.changeOrders = orders;
    }

    public static void injectAdapter(ChangeOrdersQueryActivity instance, ChangeOrdersAdapter adapter) {
        instance.adapter = adapter;
    }
}
