/*
 * Stateless Dagger factory whose get() forwards to the static proxy. The proxy returns a new empty
 * list from ContainersDistModule.provideContainersItemsAlt and rejects null.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainersItemsAltFactory implements Factory<List<SpecimenItem>> {
    public static ContainersItemsAltFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<SpecimenItem> get() {
        return proxyProvideContainersItemsAlt();
    }

    /**
     * Each call returns a new empty list from the module, checked by Preconditions.checkNotNull.
     */
    public static List<SpecimenItem> proxyProvideContainersItemsAlt() {
        return Preconditions.checkNotNull(ContainersDistModule.provideContainersItemsAlt());
    }

    /**
     * The holder idiom builds the instance on the first getInstance() call. Class initialization
     * makes sure this happens only once across threads.
     */
    private static final class SingletonHolder {
        private static final ContainersItemsAltFactory INSTANCE = new ContainersItemsAltFactory();
    }
}
