/*
 * Adapts PrepTubesModule.providePrepTubesItems to Dagger's Factory. Each get() or proxy call
 * returns a new empty list, checked for null.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepTubesItemsFactory implements Factory<List<SpecimenItem>> {
    /**
     * Returns the same shared instance each time. The factory has no fields, so sharing it leaves
     * no state to conflict.
     */
    public static PrepTubesItemsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<SpecimenItem> get() {
        return proxyProvidePrepTubesItems();
    }

    /**
     * Each call returns a new empty list, checked by Preconditions.checkNotNull.
     */
    public static List<SpecimenItem> proxyProvidePrepTubesItems() {
        return Preconditions.checkNotNull(PrepTubesModule.providePrepTubesItems());
    }

    private static final class SingletonHolder {
        private static final PrepTubesItemsFactory INSTANCE = new PrepTubesItemsFactory();
    }
}
