/*
 * Stores an order list and a PerformOrderAdapter directly into the matching fields of a
 * SkinTestInfoActivity instance, one static setter per field, so the activity receives these
 * objects from outside.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import java.util.List;

public final class SkinTestInfoActivityInjector {
  /**
   * Keeps the caller's list reference, so the activity and the caller share one list object.
   */
  public static void injectOrderList(SkinTestInfoActivity instance, List<Order> orderList) {
    instance.orderList = orderList;
  }

  public static void injectAdapter(SkinTestInfoActivity instance, PerformOrderAdapter adapter) {
    instance.orderAdapter = adapter;
  }
}
