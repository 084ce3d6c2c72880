/*
 * Builds a HealthEduAdapter for injection by pulling a host view and an item list from two
 * providers and handing them to HealthEduModule. get() resolves both providers on each call and
 * delegates to the static proxy method, which rejects a null result.
 */
package di.nursing;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import zallenix.HealthEduView;
import javax.inject.Provider;
import nursing.careplan.ui.HealthEduAdapter;

public final class HealthEduAdapterFactory implements Factory<HealthEduAdapter> {
  /**
   * Supplies the host view; the module casts it to Fragment, so it must be one.
   */
  private final Provider<HealthEduView> hostProvider;

  private final Provider<List<HealthEduMode.HealthEduItem>> itemsProvider;

  public HealthEduAdapterFactory(Provider<HealthEduView> hostProvider, Provider<List<HealthEduMode.HealthEduItem>> itemsProvider) {
    this.hostProvider = hostProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public HealthEduAdapter get() {
    // The host is resolved before the items, and nothing is cached here, so every call builds a
    // new adapter.
    return proxyProvideHealthEduAdapter(hostProvider.get(), itemsProvider.get());
  }

  public static HealthEduAdapterFactory create(Provider<HealthEduView> hostProvider, Provider<List<HealthEduMode.HealthEduItem>> itemsProvider) {
    return new HealthEduAdapterFactory(hostProvider, itemsProvider);
  }

  public static HealthEduAdapter proxyProvideHealthEduAdapter(HealthEduView mFrgView, List<HealthEduMode.HealthEduItem> list) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HealthEduModule.provideHealthEduAdapter(mFrgView, list));
  }
}
