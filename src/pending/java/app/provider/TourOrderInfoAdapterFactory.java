package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;

import factory.ProvisionChecks;
import factory.ProvisionFactory;
import app.lanlevan.LanleVanRecordView;
import supply.InstanceSupplier;

import java.util.List;

/**
 * Builds the order info adapter for the tour record screen.
 */
public final class TourOrderInfoAdapterFactory implements ProvisionFactory<OrderInfoAdapter> {
  private final InstanceSupplier<LanleVanRecordView> contextProvider;

  private final InstanceSupplier<List<Order>> listProvider;

  public TourOrderInfoAdapterFactory(InstanceSupplier<LanleVanRecordView> contextProvider,
      InstanceSupplier<List<Order>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public OrderInfoAdapter get() {
    // Both suppliers are read on each call, so a new adapter is built each time.
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static TourOrderInfoAdapterFactory create(InstanceSupplier<LanleVanRecordView> contextProvider,
      InstanceSupplier<List<Order>> listProvider) {
    return new TourOrderInfoAdapterFactory(contextProvider, listProvider);
  }

  /**
   * The view must be a Context; the module casts it, so another type throws.
   */
  public static OrderInfoAdapter provideInstance(LanleVanRecordView context, List<Order> list) {
    // requireProvided rejects a null adapter rather than returning it.
    return ProvisionChecks.requireProvided(TourRecordModule.provideTourOrderInfoAdapter(context, list));
  }
}
