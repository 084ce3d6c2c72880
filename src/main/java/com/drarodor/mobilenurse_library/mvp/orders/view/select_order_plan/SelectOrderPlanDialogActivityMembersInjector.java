/*
 * Static setters that write collaborators straight into package-visible fields of
 * SelectOrderPlanDialogActivity. Each setter assigns its argument as given, so a value is in place
 * only after the matching setter has run.
 */
package com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;

import app.adapter3.ConditionsAdapter;

import java.util.List;

public final class SelectOrderPlanDialogActivityMembersInjector {

  /**
   * The parameter named helper is stored in the field conditionAdapter, so search by the field
   * name rather than the parameter name.
   */
  public static void injectHelper(SelectOrderPlanDialogActivity instance, ConditionsAdapter helper) {
    instance.conditionAdapter = helper;
  }

  public static void injectConditions(SelectOrderPlanDialogActivity instance,
      List<Conditions> conditions) {
    instance.conditions = conditions;
  }

  public static void injectOrders(SelectOrderPlanDialogActivity instance, List<Order> orders) {
    instance.orders = orders;
  }

  public static void injectAdapter(SelectOrderPlanDialogActivity instance, OrdersAdapter adapter) {
    instance.orderAdapter = adapter;
  }
}
