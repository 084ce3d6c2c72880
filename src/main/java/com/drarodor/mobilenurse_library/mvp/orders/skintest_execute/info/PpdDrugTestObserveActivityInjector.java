/*
 * Stores an order list and a PerformOrderAdapter directly into the matching fields of a
 * PpdDrugTestObserveActivity instance, one static setter per field, so the activity receives these
 * objects from outside instead of building them itself.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import java.util.List;

public final class PpdDrugTestObserveActivityInjector {
  /**
   * Assigns the given list reference as it is, so the activity works on whatever list the caller
   * passes.
   */
  public static void injectOrders(PpdDrugTestObserveActivity instance, List<Order> orders) {
    instance.orders = orders;
  }

  public static void injectAdapter(PpdDrugTestObserveActivity instance, PerformOrderAdapter adapter) {
    instance.orderAdapter = adapter;
  }
}
