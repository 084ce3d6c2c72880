/*
 * Stateless Dagger factory that returns a new empty Order list from DordaZoAndCheckModule on each
 * get(), through a single lazily created instance.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderListFactory implements Factory<List<Order>> {
  @Override
  public List<Order> get() {
    return provideOrderList();
  }

  public static OrderListFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static List<Order> provideOrderList() {
    return Preconditions.checkNotNullFromProvides(DordaZoAndCheckModule.newOrderList());
  }

  private static final class SingletonHolder {
    private static final OrderListFactory INSTANCE = new OrderListFactory();
  }
}
