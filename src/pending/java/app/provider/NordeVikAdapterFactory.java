package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import app.adapter.QuaneNiaDetailAdapter;
import factory.ProvisionChecks;
import factory.ProvisionFactory;
import nordevik.NordeVikHistoryView;
import supply.InstanceSupplier;

import java.util.List;

/**
 * Builds the nurse tour detail adapter from a view supplier and a list supplier.
 */
public final class NordeVikAdapterFactory implements ProvisionFactory<QuaneNiaDetailAdapter> {
  private final InstanceSupplier<NordeVikHistoryView> contextProvider;

  private final InstanceSupplier<List<NordeVikHistoryItem>> listProvider;

  public NordeVikAdapterFactory(InstanceSupplier<NordeVikHistoryView> contextProvider,
      InstanceSupplier<List<NordeVikHistoryItem>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public QuaneNiaDetailAdapter get() {
    // Both suppliers are read on each call, so every get builds a new adapter.
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static NordeVikAdapterFactory create(InstanceSupplier<NordeVikHistoryView> contextProvider,
      InstanceSupplier<List<NordeVikHistoryItem>> listProvider) {
    return new NordeVikAdapterFactory(contextProvider, listProvider);
  }

  /**
   * The view must be an Activity, or the module's cast throws.
   */
  public static QuaneNiaDetailAdapter provideInstance(NordeVikHistoryView context,
      List<NordeVikHistoryItem> list) {
    // requireProvided rejects a null adapter here instead of handing it on.
    return ProvisionChecks.requireProvided(NordeVikModule.provideNordeVikAdapter(context, list));
  }
}
