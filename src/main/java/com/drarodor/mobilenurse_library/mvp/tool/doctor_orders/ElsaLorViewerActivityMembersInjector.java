/*
 * Sets the condition list, condition adapter, order list and order adapter on
 * ElsaLorViewerActivity by direct field assignment, with no null checks. The activity mutates
 * these objects in place and never reassigns them, so the instances passed here are the ones the
 * screen uses for its whole life.
 */
package com.drarodor.mobilenurse_library.mvp.tool.doctor_orders;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.ElsaLorViewerAdapter;


import java.util.List;

public final class ElsaLorViewerActivityMembersInjector {
  public static void setConditionList(ElsaLorViewerActivity instance,
      List<OrderSelectConditionBean> conditionList) {
    instance.conditionList = conditionList;
  }

  public static void setConditionAdapter(ElsaLorViewerActivity instance,
      HorizontalSelectorAdapter conditionAdapter) {
    instance.conditionAdapter = conditionAdapter;
  }

  public static void setOrderList(ElsaLorViewerActivity instance, List<Order> orderList) {
    instance.orderList = orderList;
  }

  public static void setOrderAdapter(ElsaLorViewerActivity instance,
      ElsaLorViewerAdapter orderAdapter) {
    instance.orderAdapter = orderAdapter;
  }
}
