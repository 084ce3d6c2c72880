package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;

import app.adapter.LanleVanHistoryAdapter;
import factory.ProvisionChecks;
import factory.ProvisionFactory;
import brivalin.LanleVanHistoryView;
import supply.InstanceSupplier;

import java.util.List;

/**
 * Builds the pump fluid history adapter from a view supplier and a list supplier.
 */
public final class LanleVanHistoryAdapterFactory implements ProvisionFactory<LanleVanHistoryAdapter> {
  private final InstanceSupplier<LanleVanHistoryView> contextProvider;

  private final InstanceSupplier<List<LanleVanHistoryItemListBean>> listProvider;

  public LanleVanHistoryAdapterFactory(
      InstanceSupplier<LanleVanHistoryView> contextProvider,
      InstanceSupplier<List<LanleVanHistoryItemListBean>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public LanleVanHistoryAdapter get() {
    // Each get reads both suppliers again, so a new adapter is built per call.
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static LanleVanHistoryAdapterFactory create(
      InstanceSupplier<LanleVanHistoryView> contextProvider,
      InstanceSupplier<List<LanleVanHistoryItemListBean>> listProvider) {
    return new LanleVanHistoryAdapterFactory(contextProvider, listProvider);
  }

  /**
   * Delegates to LanleVanModule and passes the result through requireProvided, so a null adapter
   * is rejected rather than handed on.
   */
  public static LanleVanHistoryAdapter provideInstance(LanleVanHistoryView context,
      List<LanleVanHistoryItemListBean> list) {
    // The view must be a Context, or the module's cast throws.
    return ProvisionChecks.requireProvided(LanleVanModule.provideLanleVanAdapter(context, list));
  }
}
