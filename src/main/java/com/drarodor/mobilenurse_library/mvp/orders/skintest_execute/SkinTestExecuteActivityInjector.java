/*
 * Assigns the order adapter and order list directly into a SkinTestExecuteActivity's fields, one
 * static method per field.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import java.util.List;

public final class SkinTestExecuteActivityInjector {

    public static void injectAdapter(SkinTestExecuteActivity skinTestExecuteActivity, PerformOrderAdapter adapter){
        // Plain field assignment, so the activity sees whatever adapter instance the caller
        // passes.
        skinTestExecuteActivity.performOrderAdapter=adapter;
    }

    public static void injectOrders(SkinTestExecuteActivity skinTestExecuteActivity, List<Order> list){
        skinTestExecuteActivity.orderList=list;
    }
}
