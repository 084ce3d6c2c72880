/*
 * Exposes SamplingLabelModule.provideSamplingLabelItems as a Dagger factory. There is one shared,
 * field-free instance, and each get() returns a new empty list.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SamplingLabelItemsFactory implements Factory<List<SpecimenItem>> {
    public static SamplingLabelItemsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<SpecimenItem> get() {
        return proxyProvideSamplingLabelItems();
    }

    /**
     * Each call returns a new empty list from the module, checked by Preconditions.checkNotNull.
     */
    public static List<SpecimenItem> proxyProvideSamplingLabelItems() {
        return Preconditions.checkNotNull(SamplingLabelModule.provideSamplingLabelItems());
    }

    /**
     * Lazy holder for the single instance. It is initialized once, on the first getInstance(), by
     * the JVM's class initialization.
     */
    private static final class SingletonHolder {
        private static final SamplingLabelItemsFactory INSTANCE = new SamplingLabelItemsFactory();
    }
}
