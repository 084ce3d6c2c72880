/*
 * Static setters that put an adapter and a list of order query types into an
 * OrderQueryTypeActivity's package-level fields. Each one simply assigns the reference, so later
 * changes to that list show up in the activity.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderQueryTypeBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderQueryTypeAdapter;


import java.util.List;

public final class OrderQueryTypeActivity_MembersInjector
    {
  public static void injectAdapter(OrderQueryTypeActivity instance, OrderQueryTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectOrderQueryTypes(OrderQueryTypeActivity instance,
      List<OrderQueryTypeBean> orderQueryTypes) {
    instance.orderQueryTypes = orderQueryTypes;
  }
}
