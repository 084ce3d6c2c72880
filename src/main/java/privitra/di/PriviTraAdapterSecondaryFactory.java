/*
 * Works like the primary adapter factory but routes through
 * PriviTraModule.provideSecondaryPriviTraAdapter. The secondary binding therefore gets its own
 * PriviTraAdapter, built on each get() from the view and list its two providers supply.
 * checkNotNullFromProvides turns a null module result into a NullPointerException.
 */
package privitra.di;

import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PriviTraAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import privitra.PriviTraContractView;

public final class PriviTraAdapterSecondaryFactory implements Factory<PriviTraAdapter> {
  private final Provider<PriviTraContractView> contextProvider;
  private final Provider<List<PriviTraItem>> itemsProvider;

  public PriviTraAdapterSecondaryFactory(Provider<PriviTraContractView> contextProvider, Provider<List<PriviTraItem>> itemsProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  public static PriviTraAdapterSecondaryFactory create(Provider<PriviTraContractView> contextProvider, Provider<List<PriviTraItem>> itemsProvider) {
    return new PriviTraAdapterSecondaryFactory(contextProvider, itemsProvider);
  }

  /**
   * Builds the adapter from the arguments given, without touching the provider fields. The module
   * method casts the view argument to Activity.
   */
  public static PriviTraAdapter proxyProvideSecondaryPriviTraAdapter(PriviTraContractView context, List<PriviTraItem> items) {
    return Preconditions.checkNotNullFromProvides(PriviTraModule.provideSecondaryPriviTraAdapter(context, items));
  }

  @Override
  public PriviTraAdapter get() {
    return proxyProvideSecondaryPriviTraAdapter(contextProvider.get(), itemsProvider.get());
  }
}
