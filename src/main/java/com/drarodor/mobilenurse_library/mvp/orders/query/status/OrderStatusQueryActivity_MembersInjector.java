/*
 * Static setters that Dagger's injection uses to store the activity's package-private orderGroups
 * and adapter fields. Each one assigns the given value as is, without any check.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.status;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderStatusQueryAdapter;

import java.util.List;

public final class OrderStatusQueryActivity_MembersInjector {
  public static void injectOrderGroups(OrderStatusQueryActivity instance,
      List<OrderGroupBean> orderGroups) {
    instance.orderGroups = orderGroups;
  }

  public static void injectAdapter(OrderStatusQueryActivity instance,
      OrderStatusQueryAdapter adapter) {
    instance.adapter = adapter;
  }
}
