/*
 * Sets the activity's order list, order-info adapter, tour-record item list and tour-record
 * adapter by assigning directly to its fields, one static method per field. Each method only
 * stores the reference it is given, with no check, so a null argument leaves the field null.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.record;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;

import java.util.List;

public final class LanleVanRecordActivity_MembersInjector {
  public static void injectOrderList(
      LanleVanRecordActivity instance, List<Order> orderList) {
    instance.orderList = orderList;
  }

  public static void injectOrderInfoAdapter(
      LanleVanRecordActivity instance, OrderInfoAdapter orderInfoAdapter) {
    instance.orderInfoAdapter = orderInfoAdapter;
  }

  public static void injectTourRecordItems(
      LanleVanRecordActivity instance, List<TourRecordViewItem> tourRecordItems) {
    instance.tourRecordItems = tourRecordItems;
  }

  public static void injectTourRecordAdapter(
      LanleVanRecordActivity instance, TourRecordAdapter tourRecordAdapter) {
    instance.tourRecordAdapter = tourRecordAdapter;
  }
}
