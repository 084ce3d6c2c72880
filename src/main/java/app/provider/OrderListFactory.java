/*
 * Singleton factory that returns a new empty Order list from LanleVanModule on each get(); it is
 * separate from TourOrderListFactory, which draws from TourRecordModule.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class OrderListFactory implements Factory<List<Order>> {
  @Override
  public List<Order> get() {
    return provideList();
  }

  public static OrderListFactory getInstance() {
    return OrderListHolder.INSTANCE;
  }

  public static List<Order> provideList() {
    return Preconditions.checkNotNullFromProvides(LanleVanModule.provideOrderList());
  }

  /**
   * Holder idiom: INSTANCE is created on the first getInstance() call.
   */
  private static final class OrderListHolder {
    private static final OrderListFactory INSTANCE = new OrderListFactory();
  }
}
