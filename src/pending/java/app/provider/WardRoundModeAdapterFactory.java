package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;

import app.adapter.WardRoundRecordAdapter;
import factory.ProvisionChecks;
import factory.ProvisionFactory;
import le.WardRoundView;
import supply.InstanceSupplier;

import java.util.List;

/**
 * Builds the ward round record adapter, reading the list supplier before the view supplier.
 */
public final class WardRoundModeAdapterFactory implements ProvisionFactory<WardRoundRecordAdapter> {
  private final InstanceSupplier<List<WardRoundMode>> listProvider;

  private final InstanceSupplier<WardRoundView> viewProvider;

  public WardRoundModeAdapterFactory(InstanceSupplier<List<WardRoundMode>> listProvider,
      InstanceSupplier<WardRoundView> viewProvider) {
    this.listProvider = listProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WardRoundRecordAdapter get() {
    // Both suppliers are read on each call, so every get builds a new adapter.
    return provideInstance(listProvider.get(), viewProvider.get());
  }

  public static WardRoundModeAdapterFactory create(InstanceSupplier<List<WardRoundMode>> listProvider,
      InstanceSupplier<WardRoundView> viewProvider) {
    return new WardRoundModeAdapterFactory(listProvider, viewProvider);
  }

  /**
   * The view must be an Activity, or the module's cast throws.
   */
  public static WardRoundRecordAdapter provideInstance(List<WardRoundMode> list,
      WardRoundView view) {
    // requireProvided rejects a null adapter rather than returning it.
    return ProvisionChecks.requireProvided(WardRoundModule.provideWardRoundModeAdapter(list, view));
  }
}
