/*
 * Static setters that place a newborn list, its adapter, a list of conditions and an order list
 * into a QuaneTixActivity. Each call sets one field independently, and a later call for the same
 * field replaces the earlier value.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;

import java.util.List;

/**
 * Field injector for QuaneTixActivity; each static method only assigns one field, with no null
 * check.
 */
public final class QuaneTixActivityMembersInjector {

  public static void injectBabyList(QuaneTixActivity instance, List<Newborn> babyList) {
    instance.babyList = babyList;
  }

  /**
   * The adapter and babyList are set by separate calls, so nothing here ties the adapter to that
   * list.
   */
  public static void injectBabyAdapter(QuaneTixActivity instance,
      PatientChildrenInfoAdapter babyAdapter) {
    instance.babyAdapter = babyAdapter;
  }

  public static void injectConditions(QuaneTixActivity instance, List<Conditions> conditions) {
    instance.conditions = conditions;
  }

  public static void injectOrders(QuaneTixActivity instance, List<Order> orders) {
    instance.orders = orders;
  }
}
