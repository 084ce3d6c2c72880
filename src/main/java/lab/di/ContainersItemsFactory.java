/*
 * Adapts ContainersDistModule.provideContainersItems to Dagger's Factory. get() and the static
 * proxy yield a new empty list, checked for null.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainersItemsFactory implements Factory<List<SpecimenItem>> {
    /**
     * Returns the one shared instance. The factory holds no fields, so sharing it carries no
     * per-call state.
     */
    public static ContainersItemsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<SpecimenItem> get() {
        return proxyProvideContainersItems();
    }

    /**
     * Each call returns a new empty list, checked by Preconditions.checkNotNull.
     */
    public static List<SpecimenItem> proxyProvideContainersItems() {
        return Preconditions.checkNotNull(ContainersDistModule.provideContainersItems());
    }

    private static final class SingletonHolder {
        private static final ContainersItemsFactory INSTANCE = new ContainersItemsFactory();
    }
}
