package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import rn.b_2;
import rn.d_2;

import java.util.List;

/**
 * Stateless, so one shared instance is kept; every get() builds a new empty order list.
 */
public final class OrderListFactory implements b_2<List<Order>> {
  @Override
  public List<Order> get() {
    return provideOrderList();
  }

  public static OrderListFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static List<Order> provideOrderList() {
    return d_2.e(DordaZoAndCheckModule.newOrderList());
  }

  private static final class SingletonHolder {
    private static final OrderListFactory INSTANCE = new OrderListFactory();
  }
}
