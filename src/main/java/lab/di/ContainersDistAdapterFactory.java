/*
 * Gives Dagger a ContainersDistAdapter built from the item list provider and the distribute view
 * provider. get() takes one value from each provider and passes both to the static proxy. The
 * proxy forwards them to ContainersDistModule.provideContainersDistAdapter and passes the result
 * through Preconditions.checkNotNull. No result is cached, so repeated get() calls return
 * different adapters.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.ContainersDistAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.lab.SpecimenDistributeView;

public final class ContainersDistAdapterFactory implements Factory<ContainersDistAdapter> {
    private final Provider<List<SpecimenItem>> itemsProvider;

    private final Provider<SpecimenDistributeView> contextProvider;

    public ContainersDistAdapterFactory(
          Provider<List<SpecimenItem>> itemsProvider, Provider<SpecimenDistributeView> contextProvider) {
        this.itemsProvider = itemsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContainersDistAdapter get() {
        return proxyProvideContainersDistAdapter(itemsProvider.get(), contextProvider.get());
    }

    /**
     * The static creator is just the constructor. It neither calls the providers nor checks them,
     * so a null provider only fails later, when get() is called.
     */
    public static ContainersDistAdapterFactory create(Provider<List<SpecimenItem>> itemsProvider, Provider<SpecimenDistributeView> contextProvider) {
      return new ContainersDistAdapterFactory(itemsProvider, contextProvider);
  }

    /**
     * Static entry point into the module. The distribute view must be a Context, and the adapter
     * goes through Preconditions.checkNotNull.
     */
    public static ContainersDistAdapter proxyProvideContainersDistAdapter(List<SpecimenItem> items, SpecimenDistributeView view) {
        return Preconditions.checkNotNull(ContainersDistModule.provideContainersDistAdapter(items, view));
    }
}
