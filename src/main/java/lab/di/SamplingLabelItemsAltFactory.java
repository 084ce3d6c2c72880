/*
 * Stateless Dagger factory whose get() forwards to the static proxy. The proxy returns a new empty
 * list from SamplingLabelAltModule.provideSamplingLabelItemsAlt and rejects null.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SamplingLabelItemsAltFactory implements Factory<List<SpecimenItem>> {
    public static SamplingLabelItemsAltFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<SpecimenItem> get() {
        return proxyProvideSamplingLabelItemsAlt();
    }

    /**
     * Each call returns a new empty list, checked by Preconditions.checkNotNull.
     */
    public static List<SpecimenItem> proxyProvideSamplingLabelItemsAlt() {
        return Preconditions.checkNotNull(SamplingLabelAltModule.provideSamplingLabelItemsAlt());
    }

    /**
     * The nested holder delays creating the instance until the first getInstance() call. JVM class
     * initialization makes sure exactly one instance is built.
     */
    private static final class SingletonHolder {
        private static final SamplingLabelItemsAltFactory INSTANCE = new SamplingLabelItemsAltFactory();
    }
}
