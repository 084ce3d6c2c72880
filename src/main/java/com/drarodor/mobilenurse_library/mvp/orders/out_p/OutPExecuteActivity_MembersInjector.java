/*
 * Static setters that put an orders list, a puncture-table list and an order adapter straight onto
 * an OutPExecuteActivity's package-visible fields. Nothing is copied or checked, null included.
 */
package com.drarodor.mobilenurse_library.mvp.orders.out_p;

import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;


import java.util.List;

public final class OutPExecuteActivity_MembersInjector {

    public static void injectOrders(OutPExecuteActivity instance, List<Order> orders) {
        instance.orders = orders;
    }

    public static void injectPunctureTables(OutPExecuteActivity instance, List<PunctureTableEntity> tables) {
        instance.punctureTables = tables;
    }

    public static void injectAdapter(OutPExecuteActivity instance, PerformOrderAdapter adapter) {
        instance.orderAdapter = adapter;
    }
}
