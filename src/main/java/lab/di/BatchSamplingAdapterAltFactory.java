/*
 * Supplies a BatchValriRaAdapter to Dagger through two providers. get() first takes the specimen
 * item list, then the view, and passes both to the static proxy, which calls
 * BatchSamplingModule.provideBatchSamplingAdapterAlt and rejects a null result. The factory stores
 * no adapter, so every get() builds a new one. Whether two adapters share one list depends on what
 * the item provider returns.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.BatchValriRaAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import valrira.ValriRaViewContract;

public final class BatchSamplingAdapterAltFactory implements Factory<BatchValriRaAdapter> {
    private final Provider<List<SpecimenItem>> itemsProvider;

    private final Provider<ValriRaViewContract> contextProvider;

    public BatchSamplingAdapterAltFactory(
          Provider<List<SpecimenItem>> itemsProvider, Provider<ValriRaViewContract> contextProvider) {
        this.itemsProvider = itemsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BatchValriRaAdapter get() {
        // Java evaluates arguments left to right, so the item provider runs before the view
        // provider. A failure in either one stops the call before the module is reached.
        return proxyProvideBatchSamplingAdapterAlt(itemsProvider.get(), contextProvider.get());
    }

    public static BatchSamplingAdapterAltFactory create(Provider<List<SpecimenItem>> itemsProvider, Provider<ValriRaViewContract> contextProvider) {
      return new BatchSamplingAdapterAltFactory(itemsProvider, contextProvider);
  }

    /**
     * Static entry point. It calls provideBatchSamplingAdapterAlt and passes the result through
     * Preconditions.checkNotNull. The view must be a Context.
     */
    public static BatchValriRaAdapter proxyProvideBatchSamplingAdapterAlt(List<SpecimenItem> datas, ValriRaViewContract view) {
        return Preconditions.checkNotNull(BatchSamplingModule.provideBatchSamplingAdapterAlt(datas, view));
    }
}
