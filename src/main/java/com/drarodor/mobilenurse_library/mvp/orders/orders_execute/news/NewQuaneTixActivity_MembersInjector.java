/*
 * Places injected newborns, children adapter, conditions and orders into NewQuaneTixActivity, each
 * under a differently named field: newborns go to babyList, the adapter to babyAdapter, conditions
 * to conditionsList and orders to orderList. Each method is a bare assignment, so it stores
 * whatever reference it is given, null included.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;

import java.util.List;

public final class NewQuaneTixActivity_MembersInjector {
  public static void injectNewborns(NewQuaneTixActivity instance, List<Newborn> newborns) {
    instance.babyList = newborns;
  }

  public static void injectChildrenAdapter(NewQuaneTixActivity instance,
      PatientChildrenInfoAdapter childrenAdapter) {
    instance.babyAdapter = childrenAdapter;
  }

  public static void injectConditions(NewQuaneTixActivity instance,
      List<Conditions> conditions) {
    instance.conditionsList = conditions;
  }

  public static void injectOrders(NewQuaneTixActivity instance, List<Order> orders) {
    instance.orderList = orders;
  }
}
