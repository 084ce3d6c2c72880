package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.BatchValriRaAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import valrira.ValriRaViewContract;

/**
 * Builds a BatchValriRaAdapter on demand. Nothing is kept between calls, so each get()
 * returns a new instance.
 */
public final class BatchSamplingAdapterFactory implements Factory<BatchValriRaAdapter> {
    private final Provider<List<SpecimenItem>> itemsProvider;

    private final Provider<ValriRaViewContract> contextProvider;

    public BatchSamplingAdapterFactory(
          Provider<List<SpecimenItem>> itemsProvider, Provider<ValriRaViewContract> contextProvider) {
        this.itemsProvider = itemsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BatchValriRaAdapter get() {
        // The items provider is read before the view provider, matching the module's parameter
        // order.
        return proxyProvideBatchSamplingAdapter(itemsProvider.get(), contextProvider.get());
    }

    public static BatchSamplingAdapterFactory create(Provider<List<SpecimenItem>> itemsProvider, Provider<ValriRaViewContract> contextProvider) {
      return new BatchSamplingAdapterFactory(itemsProvider, contextProvider);
  }

    /**
     * Static entry point that passes straight to the module. The adapter goes through
     * Preconditions.checkNotNull, and the view must be a Context.
     */
    public static BatchValriRaAdapter proxyProvideBatchSamplingAdapter(List<SpecimenItem> datas, ValriRaViewContract view) {
        return Preconditions.checkNotNull(BatchSamplingModule.provideBatchSamplingAdapter(datas, view));
    }
}
