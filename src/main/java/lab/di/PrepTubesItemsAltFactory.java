/*
 * Stateless Dagger factory whose get() forwards to the static proxy. The proxy returns a new empty
 * list from PrepTubesModule.providePrepTubesItemsAlt and rejects null.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepTubesItemsAltFactory implements Factory<List<SpecimenItem>> {
    public static PrepTubesItemsAltFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<SpecimenItem> get() {
        return proxyProvidePrepTubesItemsAlt();
    }

    /**
     * Each call returns a new empty list, checked by Preconditions.checkNotNull.
     */
    public static List<SpecimenItem> proxyProvidePrepTubesItemsAlt() {
        return Preconditions.checkNotNull(PrepTubesModule.providePrepTubesItemsAlt());
    }

    /**
     * The nested holder builds the instance on first use. Class initialization makes sure only one
     * instance exists, even with concurrent callers.
     */
    private static final class SingletonHolder {
        private static final PrepTubesItemsAltFactory INSTANCE = new PrepTubesItemsAltFactory();
    }
}
