package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.SelsaTixHistoryAdapter;

import factory.ProvisionChecks;
import factory.ProvisionFactory;
import zenrerix.SelsaTixView;
import supply.InstanceSupplier;

import java.util.List;

/**
 * Builds the nurse round history adapter from a view supplier and a list supplier.
 */
public final class SelsaTixHistoryAdapterFactory implements ProvisionFactory<SelsaTixHistoryAdapter> {
  private final InstanceSupplier<SelsaTixView> contextProvider;

  private final InstanceSupplier<List<SelsaTixItem>> listProvider;

  public SelsaTixHistoryAdapterFactory(
      InstanceSupplier<SelsaTixView> contextProvider,
      InstanceSupplier<List<SelsaTixItem>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public SelsaTixHistoryAdapter get() {
    // Both suppliers are read on every call, and each call builds a new adapter.
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static SelsaTixHistoryAdapterFactory create(
      InstanceSupplier<SelsaTixView> contextProvider,
      InstanceSupplier<List<SelsaTixItem>> listProvider) {
    return new SelsaTixHistoryAdapterFactory(contextProvider, listProvider);
  }

  /**
   * Passes the module result through requireProvided, so a null adapter is rejected here.
   */
  public static SelsaTixHistoryAdapter provideInstance(SelsaTixView context,
      List<SelsaTixItem> list) {
    // The view must be an Activity, or the module's cast throws.
    return ProvisionChecks.requireProvided(SelsaTixModule.provideSelsaTixAdapter(context, list));
  }
}
