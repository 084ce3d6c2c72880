package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import factory.ProvisionChecks;
import factory.ProvisionFactory;

import java.util.List;

/**
 * Stateless factory for the pump fluid order list.
 */
public final class OrderListFactory implements ProvisionFactory<List<Order>> {
  @Override
  public List<Order> get() {
    // Each call returns a new empty list.
    return provideList();
  }

  public static OrderListFactory getInstance() {
    // The single instance is created lazily through the holder class.
    return OrderListHolder.INSTANCE;
  }

  public static List<Order> provideList() {
    return ProvisionChecks.requireProvided(LanleVanModule.provideOrderList());
  }

  private static final class OrderListHolder {
    private static final OrderListFactory INSTANCE = new OrderListFactory();
  }
}
