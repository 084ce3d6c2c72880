/*
 * Gives Dagger a PrepTubesAdapter built from the item list provider and the view provider. get()
 * takes one value from each provider and passes both to the static proxy. The proxy forwards them
 * to PrepTubesModule.providePrepTubesAdapter and checks the result for null. The factory caches
 * nothing, so separate get() calls return separate adapters.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PrepTubesAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lab.PrepTubesView;

public final class PrepTubesAdapterFactory implements Factory<PrepTubesAdapter> {
    private final Provider<List<SpecimenItem>> itemsProvider;

    private final Provider<PrepTubesView> contextProvider;

    public PrepTubesAdapterFactory(
          Provider<List<SpecimenItem>> itemsProvider, Provider<PrepTubesView> contextProvider) {
        this.itemsProvider = itemsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PrepTubesAdapter get() {
        return proxyProvidePrepTubesAdapter(itemsProvider.get(), contextProvider.get());
    }

    /**
     * Creation only stores the providers and calls neither of them. A null provider therefore goes
     * unnoticed until get() is invoked.
     */
    public static PrepTubesAdapterFactory create(Provider<List<SpecimenItem>> itemsProvider, Provider<PrepTubesView> contextProvider) {
      return new PrepTubesAdapterFactory(itemsProvider, contextProvider);
  }

    /**
     * Static entry point into the module. The view must be a Context, and the result goes through
     * Preconditions.checkNotNull.
     */
    public static PrepTubesAdapter proxyProvidePrepTubesAdapter(List<SpecimenItem> datas, PrepTubesView view) {
        return Preconditions.checkNotNull(PrepTubesModule.providePrepTubesAdapter(datas, view));
    }
}
