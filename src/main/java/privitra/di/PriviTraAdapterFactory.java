/*
 * Provides a PriviTraAdapter by delegating to PriviTraModule.providePriviTraAdapter. It passes a
 * PriviTraContractView and a list of PriviTraItem, each read from its provider when get() runs.
 * The module result goes through Preconditions.checkNotNullFromProvides, which throws
 * NullPointerException rather than return null.
 */
package privitra.di;

import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PriviTraAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import privitra.PriviTraContractView;

public final class PriviTraAdapterFactory implements Factory<PriviTraAdapter> {
  /**
   * Despite its name, this field supplies the view contract. The module casts that view to
   * Activity, so a view that is not an Activity fails with ClassCastException.
   */
  private final Provider<PriviTraContractView> contextProvider;
  private final Provider<List<PriviTraItem>> itemsProvider;

  public PriviTraAdapterFactory(Provider<PriviTraContractView> contextProvider, Provider<List<PriviTraItem>> itemsProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  public static PriviTraAdapterFactory create(Provider<PriviTraContractView> contextProvider, Provider<List<PriviTraItem>> itemsProvider) {
    return new PriviTraAdapterFactory(contextProvider, itemsProvider);
  }

  public static PriviTraAdapter proxyProvidePriviTraAdapter(PriviTraContractView context, List<PriviTraItem> items) {
    return Preconditions.checkNotNullFromProvides(PriviTraModule.providePriviTraAdapter(context, items));
  }

  @Override
  public PriviTraAdapter get() {
    return proxyProvidePriviTraAdapter(contextProvider.get(), itemsProvider.get());
  }
}
