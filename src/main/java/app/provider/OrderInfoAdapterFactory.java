/*
 * Builds an OrderInfoAdapter for the LanleVan history screen from a LanleVanHistoryView and an
 * Order list, both read from providers on each get() and passed to
 * LanleVanModule.provideOrderInfoAdapter. TourOrderInfoAdapterFactory builds the same adapter type
 * from a LanleVanRecordView through TourRecordModule, so the two factories take different views.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import brivalin.LanleVanHistoryView;
import javax.inject.Provider;

import java.util.List;

public final class OrderInfoAdapterFactory implements Factory<OrderInfoAdapter> {
  private final Provider<LanleVanHistoryView> contextProvider;

  private final Provider<List<Order>> listProvider;

  public OrderInfoAdapterFactory(Provider<LanleVanHistoryView> contextProvider,
      Provider<List<Order>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public OrderInfoAdapter get() {
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static OrderInfoAdapterFactory create(Provider<LanleVanHistoryView> contextProvider,
      Provider<List<Order>> listProvider) {
    return new OrderInfoAdapterFactory(contextProvider, listProvider);
  }

  public static OrderInfoAdapter provideInstance(LanleVanHistoryView context, List<Order> list) {
    // Rejects a null adapter with NullPointerException.
    return Preconditions.checkNotNullFromProvides(LanleVanModule.provideOrderInfoAdapter(context, list));
  }
}
