package app.provider;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import app.adapter3.SelectableNameCodeAdapter;
import factory.ProvisionChecks;
import factory.ProvisionFactory;
import zenrerix.SelsaTixView;
import supply.InstanceSupplier;

import java.util.List;

/**
 * Builds the selectable name-code adapter for the nurse round screen.
 */
public final class CommonNameCodeAdapterFactory implements ProvisionFactory<SelectableNameCodeAdapter<CommonNameCode>> {
  private final InstanceSupplier<SelsaTixView> contextProvider;

  private final InstanceSupplier<List<CommonNameCode>> listProvider;

  public CommonNameCodeAdapterFactory(InstanceSupplier<SelsaTixView> contextProvider,
      InstanceSupplier<List<CommonNameCode>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public SelectableNameCodeAdapter<CommonNameCode> get() {
    // Both suppliers are read on every call; each call builds a new adapter.
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static CommonNameCodeAdapterFactory create(InstanceSupplier<SelsaTixView> contextProvider,
      InstanceSupplier<List<CommonNameCode>> listProvider) {
    return new CommonNameCodeAdapterFactory(contextProvider, listProvider);
  }

  /**
   * The view must be an Activity, or the module's cast throws.
   */
  public static SelectableNameCodeAdapter<CommonNameCode> provideInstance(SelsaTixView context,
      List<CommonNameCode> list) {
    // requireProvided rejects a null adapter rather than returning it.
    return ProvisionChecks.requireProvided(SelsaTixModule.provideCommonNameCodeAdapter(context, list));
  }
}
