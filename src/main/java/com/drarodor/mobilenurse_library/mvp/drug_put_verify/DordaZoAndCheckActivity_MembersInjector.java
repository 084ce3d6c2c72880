package com.drarodor.mobilenurse_library.mvp.drug_put_verify;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DordaZoAndCheckAdapter;

import java.util.List;

/**
 * Field injector for DordaZoAndCheckActivity; each method assigns the given value directly, with
 * no null check.
 */
public final class DordaZoAndCheckActivity_MembersInjector {
  public static void injectAdapter(DordaZoAndCheckActivity instance,
      DordaZoAndCheckAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectOrders(DordaZoAndCheckActivity instance, List<Order> orders) {
    instance.orders = orders;
  }
}
