/*
 * Supplies a ContainersDistAdapter to Dagger. get() first takes the specimen item list, then the
 * SpecimenDistributeView, and passes both to the static proxy. The proxy calls
 * ContainersDistModule.provideContainersDistAdapterAlt and rejects a null result. The factory
 * holds only the two providers, so each get() produces a new adapter. Whether adapters share a
 * list depends on what the item provider returns.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.ContainersDistAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.lab.SpecimenDistributeView;

public final class ContainersDistAdapterAltFactory implements Factory<ContainersDistAdapter> {
    private final Provider<List<SpecimenItem>> itemsProvider;

    private final Provider<SpecimenDistributeView> contextProvider;

    public ContainersDistAdapterAltFactory(
          Provider<List<SpecimenItem>> itemsProvider, Provider<SpecimenDistributeView> contextProvider) {
        this.itemsProvider = itemsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContainersDistAdapter get() {
        // The items are fetched before the view because arguments are evaluated left to right. An
        // exception from either provider propagates before any adapter is built.
        return proxyProvideContainersDistAdapterAlt(itemsProvider.get(), contextProvider.get());
    }

    public static ContainersDistAdapterAltFactory create(Provider<List<SpecimenItem>> itemsProvider, Provider<SpecimenDistributeView> contextProvider) {
      return new ContainersDistAdapterAltFactory(itemsProvider, contextProvider);
  }

    /**
     * Static entry point. It uses provideContainersDistAdapterAlt, and the result goes through
     * Preconditions.checkNotNull. The view must be a Context.
     */
    public static ContainersDistAdapter proxyProvideContainersDistAdapterAlt(List<SpecimenItem> items, SpecimenDistributeView view) {
        return Preconditions.checkNotNull(ContainersDistModule.provideContainersDistAdapterAlt(items, view));
    }
}
