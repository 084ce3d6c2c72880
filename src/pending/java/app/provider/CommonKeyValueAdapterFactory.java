package app.provider;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;

import app.adapter3.MultiSelectAdapter;
import factory.ProvisionChecks;
import factory.ProvisionFactory;
import le.WardRoundView;
import supply.InstanceSupplier;

import java.util.List;

/**
 * Builds the multi-select key-value adapter for the ward round screen.
 */
public final class CommonKeyValueAdapterFactory implements ProvisionFactory<MultiSelectAdapter<CommonKeyValue>> {
  private final InstanceSupplier<List<CommonKeyValue>> listProvider;

  private final InstanceSupplier<WardRoundView> viewProvider;

  public CommonKeyValueAdapterFactory(InstanceSupplier<List<CommonKeyValue>> listProvider,
      InstanceSupplier<WardRoundView> viewProvider) {
    this.listProvider = listProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MultiSelectAdapter<CommonKeyValue> get() {
    // The suppliers are read in list-then-view order to match the module's parameters; each call
    // builds a new adapter.
    return provideInstance(listProvider.get(), viewProvider.get());
  }

  public static CommonKeyValueAdapterFactory create(InstanceSupplier<List<CommonKeyValue>> listProvider,
      InstanceSupplier<WardRoundView> viewProvider) {
    return new CommonKeyValueAdapterFactory(listProvider, viewProvider);
  }

  /**
   * The view must be an Activity, or the module's cast throws.
   */
  public static MultiSelectAdapter<CommonKeyValue> provideInstance(List<CommonKeyValue> list,
      WardRoundView view) {
    // requireProvided rejects a null adapter rather than returning it.
    return ProvisionChecks.requireProvided(WardRoundModule.provideCommonKeyValueAdapter(list, view));
  }
}
