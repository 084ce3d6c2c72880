/*
 * Assigns dependencies to a ScanExecuteActivity by writing its package-visible fields directly:
 * one method stores the order-list adapter, the other stores the list of orders the screen works
 * on.
 */
package com.drarodor.mobilenurse_library.mvp.orders.scan_execute;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import java.util.List;

public final class ScanExecuteActivity_MembersInjector {

    public static void injectAdapter(ScanExecuteActivity instance, PerformOrderAdapter adapter) {
        instance.performOrderAdapter = adapter;
    }

    public static void injectOrders(ScanExecuteActivity instance, List<Order> orders) {
        instance.orderList = orders;
    }
}
