package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import specimen.submit.adapter.BatchBeldeVexAdapter;
import beldevex.BeldeVexView;

/**
 * Factory for BatchBeldeVexAdapter on the submit screen. Each get() builds a new adapter; no
 * instance is cached here.
 */
public final class SamplingLabelFactory implements Factory<BatchBeldeVexAdapter> {
    private final Provider<List<SpecimenItem>> itemsProvider;

    private final Provider<BeldeVexView> contextProvider;

    public SamplingLabelFactory(
            Provider<List<SpecimenItem>> itemsProvider, Provider<BeldeVexView> contextProvider) {
        this.itemsProvider = itemsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BatchBeldeVexAdapter get() {
        // Both providers are read on each call: the items first, then the view.
        return proxyProvideSamplingLabel(itemsProvider.get(), contextProvider.get());
    }

    public static SamplingLabelFactory create(Provider<List<SpecimenItem>> itemsProvider, Provider<BeldeVexView> contextProvider) {
      return new SamplingLabelFactory(itemsProvider, contextProvider);
  }

    /**
     * Static entry point. The submit view must be a Context, and the result goes through
     * Preconditions.checkNotNull.
     */
    public static BatchBeldeVexAdapter proxyProvideSamplingLabel(List<SpecimenItem> items, BeldeVexView view) {
        return Preconditions.checkNotNull(SamplingLabelModule.provideSamplingLabel(items, view));
    }
}
