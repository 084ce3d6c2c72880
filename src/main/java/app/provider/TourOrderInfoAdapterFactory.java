/*
 * Builds an OrderInfoAdapter for the LanleVan record screen: get() reads a LanleVanRecordView and
 * an Order list from two providers and passes them to
 * TourRecordModule.provideTourOrderInfoAdapter, which casts the view to Context. It mirrors
 * OrderInfoAdapterFactory but uses a different view type and module.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.lanlevan.LanleVanRecordView;
import javax.inject.Provider;

import java.util.List;

public final class TourOrderInfoAdapterFactory implements Factory<OrderInfoAdapter> {
  private final Provider<LanleVanRecordView> contextProvider;

  private final Provider<List<Order>> listProvider;

  public TourOrderInfoAdapterFactory(Provider<LanleVanRecordView> contextProvider,
      Provider<List<Order>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public OrderInfoAdapter get() {
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static TourOrderInfoAdapterFactory create(Provider<LanleVanRecordView> contextProvider,
      Provider<List<Order>> listProvider) {
    return new TourOrderInfoAdapterFactory(contextProvider, listProvider);
  }

  public static OrderInfoAdapter provideInstance(LanleVanRecordView context, List<Order> list) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(TourRecordModule.provideTourOrderInfoAdapter(context, list));
  }
}
