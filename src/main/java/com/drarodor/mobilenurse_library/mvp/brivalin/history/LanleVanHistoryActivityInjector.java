/*
 * Writes dependencies straight into the package-visible fields of a LanleVanHistoryActivity: two
 * adapters and two lists. Each static method sets exactly one field, with no null check and no
 * required order, so the caller decides when each field becomes non-null.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.history;

import app.adapter.LanleVanHistoryAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;

import java.util.List;

public final class LanleVanHistoryActivityInjector {
  public static void injectRecordAdapter(LanleVanHistoryActivity instance,
      LanleVanHistoryAdapter adapter) {
    instance.recordAdapter = adapter;
  }

  /**
   * The target field is pumpRecordList even though the method name only says record list.
   */
  public static void injectRecordList(LanleVanHistoryActivity instance, List<LanleVanHistoryItemListBean> pumpRecordList) {
    instance.pumpRecordList = pumpRecordList;
  }

  public static void injectOrderInfoAdapter(LanleVanHistoryActivity instance,
      OrderInfoAdapter orderAdapter) {
    instance.orderAdapter = orderAdapter;
  }

  public static void injectOrderList(LanleVanHistoryActivity instance, List<Order> orderList) {
    instance.orders = orderList;
  }
}
