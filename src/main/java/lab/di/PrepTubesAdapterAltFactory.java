/*
 * Supplies a PrepTubesAdapter to Dagger. get() first takes the specimen item list, then the
 * PrepTubesView, and passes both to the static proxy. The proxy calls
 * PrepTubesModule.providePrepTubesAdapterAlt and rejects null. The factory stores no adapter, so
 * each get() yields a new one. Whether adapters share a list depends on the item provider.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PrepTubesAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lab.PrepTubesView;

public final class PrepTubesAdapterAltFactory implements Factory<PrepTubesAdapter> {
    private final Provider<List<SpecimenItem>> itemsProvider;

    private final Provider<PrepTubesView> contextProvider;

    public PrepTubesAdapterAltFactory(
          Provider<List<SpecimenItem>> itemsProvider, Provider<PrepTubesView> contextProvider) {
        this.itemsProvider = itemsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PrepTubesAdapter get() {
        // The item provider runs before the view provider because arguments are evaluated left to
        // right. An exception from either one propagates before the module is called.
        return proxyProvidePrepTubesAdapterAlt(itemsProvider.get(), contextProvider.get());
    }

    public static PrepTubesAdapterAltFactory create(Provider<List<SpecimenItem>> itemsProvider, Provider<PrepTubesView> contextProvider) {
      return new PrepTubesAdapterAltFactory(itemsProvider, contextProvider);
  }

    /**
     * Static entry point. It uses providePrepTubesAdapterAlt, and the result goes through
     * Preconditions.checkNotNull. The view must be a Context.
     */
    public static PrepTubesAdapter proxyProvidePrepTubesAdapterAlt(List<SpecimenItem> datas, PrepTubesView view) {
        return Preconditions.checkNotNull(PrepTubesModule.providePrepTubesAdapterAlt(datas, view));
    }
}
