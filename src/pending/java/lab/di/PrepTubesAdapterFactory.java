package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PrepTubesAdapter;

import java.util.List;

import factory.Factory;
import factory.Preconditions2;
import inject.Provider;
import lab.PrepTubesView;

/**
 * Factory for PrepTubesAdapter. It keeps only providers, so every get() builds a new adapter.
 */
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
        // Each call reads the items and then the view from their providers.
        return proxyProvidePrepTubesAdapter(itemsProvider.get(), contextProvider.get());
    }

    public static PrepTubesAdapterFactory create(Provider<List<SpecimenItem>> itemsProvider, Provider<PrepTubesView> contextProvider) {
      return new PrepTubesAdapterFactory(itemsProvider, contextProvider);
  }

    /**
     * Static entry point into the module. The view must be a Context, and the result goes through
     * Preconditions2.checkNotNull.
     */
    public static PrepTubesAdapter proxyProvidePrepTubesAdapter(List<SpecimenItem> datas, PrepTubesView view) {
        return Preconditions2.checkNotNull(PrepTubesModule.providePrepTubesAdapter(datas, view));
    }
}
