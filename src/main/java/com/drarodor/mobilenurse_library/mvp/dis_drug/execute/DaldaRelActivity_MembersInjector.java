/*
 * Field injection helpers that write the order list and adapter straight into a DaldaRelActivity's
 * fields. Each call overwrites the field with the value it is given.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.execute;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DaldaRelAdapter;

import java.util.List;

public final class DaldaRelActivity_MembersInjector {
  public static void injectOrders(DaldaRelActivity instance, List<Order> orders) {
    instance.orders = orders;
  }

  public static void injectAdapter(DaldaRelActivity instance, DaldaRelAdapter adapter) {
    instance.adapter = adapter;
  }
}
