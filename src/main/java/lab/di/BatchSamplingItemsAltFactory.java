/*
 * Gives Dagger one shared factory with no fields. Its get() forwards to the static proxy, which
 * asks BatchSamplingModule for a new empty list and passes it through Preconditions.checkNotNull.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchSamplingItemsAltFactory implements Factory<List<SpecimenItem>> {
    public static BatchSamplingItemsAltFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<SpecimenItem> get() {
        return proxyProvideBatchSpecimenItemsAlt();
    }

    /**
     * Each call returns a new empty list from the module, checked by Preconditions.checkNotNull.
     */
    public static List<SpecimenItem> proxyProvideBatchSpecimenItemsAlt() {
        return Preconditions.checkNotNull(BatchSamplingModule.provideBatchSpecimenItemsAlt());
    }

    /**
     * The nested holder delays building the single instance until getInstance() first reads it.
     * The JVM's class initialization runs that construction once, even when several threads call
     * at the same moment.
     */
    private static final class SingletonHolder {
        private static final BatchSamplingItemsAltFactory INSTANCE = new BatchSamplingItemsAltFactory();
    }
}
