/*
 * Singleton factory that returns a new empty Order list from TourRecordModule on each get(),
 * independent of the list from OrderListFactory.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class TourOrderListFactory implements Factory<List<Order>> {
  @Override
  public List<Order> get() {
    return provideList();
  }

  public static TourOrderListFactory getInstance() {
    return TourOrderListHolder.INSTANCE;
  }

  public static List<Order> provideList() {
    return Preconditions.checkNotNullFromProvides(TourRecordModule.provideTourOrderList());
  }

  /**
   * INSTANCE is created only when getInstance() first loads this holder.
   */
  private static final class TourOrderListHolder {
    private static final TourOrderListFactory INSTANCE = new TourOrderListFactory();
  }
}
