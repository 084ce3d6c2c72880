package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mvp.lab.ValriRaView;
import specimen.submit.adapter.BatchBeldeVexAdapter;

/**
 * Factory for BatchBeldeVexAdapter on the sampling screen. It builds a new adapter on each get().
 */
public final class SamplingLabelAltFactory implements Factory<BatchBeldeVexAdapter> {
    private final Provider<List<SpecimenItem>> itemsProvider;

    private final Provider<ValriRaView> contextProvider;

    public SamplingLabelAltFactory(
          Provider<List<SpecimenItem>> itemsProvider, Provider<ValriRaView> contextProvider) {
        this.itemsProvider = itemsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BatchBeldeVexAdapter get() {
        // Each call reads the items first, then the view, from their providers.
        return proxyProvideSamplingLabelAlt(itemsProvider.get(), contextProvider.get());
    }

    public static SamplingLabelAltFactory create(Provider<List<SpecimenItem>> itemsProvider, Provider<ValriRaView> contextProvider) {
      return new SamplingLabelAltFactory(itemsProvider, contextProvider);
  }

    /**
     * Static entry point. The sampling view must be a Context, and the module result goes through
     * Preconditions.checkNotNull.
     */
    public static BatchBeldeVexAdapter proxyProvideSamplingLabelAlt(List<SpecimenItem> items, ValriRaView view) {
        return Preconditions.checkNotNull(SamplingLabelAltModule.provideSamplingLabelAlt(items, view));
    }
}
