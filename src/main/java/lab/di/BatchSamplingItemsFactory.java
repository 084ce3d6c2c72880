/*
 * Wraps BatchSamplingModule.provideBatchSpecimenItems as a Dagger factory. get() and the static
 * proxy return the same kind of result: a new empty list, checked for null.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchSamplingItemsFactory implements Factory<List<SpecimenItem>> {
    /**
     * Every call returns the same instance. The class holds no fields, so callers that share it
     * have no state to interfere with.
     */
    public static BatchSamplingItemsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<SpecimenItem> get() {
        return proxyProvideBatchSpecimenItems();
    }

    /**
     * Each call returns a new empty list, checked by Preconditions.checkNotNull.
     */
    public static List<SpecimenItem> proxyProvideBatchSpecimenItems() {
        return Preconditions.checkNotNull(BatchSamplingModule.provideBatchSpecimenItems());
    }

    private static final class SingletonHolder {
        private static final BatchSamplingItemsFactory INSTANCE = new BatchSamplingItemsFactory();
    }
}
