/*
 * Static setters that put an adapter, an order list and a list of view controllers straight into
 * an OrdersInfoActivity's fields. Each one overwrites its field with whatever it is given,
 * including null, and does nothing else.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersInfoAdapter;

import java.util.List;

public final class OrdersInfoActivityMembersInjector {

  public static void injectAdapter(OrdersInfoActivity instance, OrdersInfoAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectOrders(OrdersInfoActivity instance, List<Order> orders) {
    instance.orders = orders;
  }

  public static void injectRvControllers(OrdersInfoActivity instance,
      List<RvController> rvControllers) {
    instance.rvControllers = rvControllers;
  }
}
