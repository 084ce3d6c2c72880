/*
 * Provides empty WardDispensing lists through a lazily created shared factory; each call obtains a
 * new list from WardDispensingModule.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WardDispensingListFactory implements Factory<List<WardDispensing>> {

    private static final class SingletonHolder {
        private static final WardDispensingListFactory INSTANCE = new WardDispensingListFactory();
    }


    public static WardDispensingListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Separate from WardDispensingOrderListFactory, which yields Order lists from the same module;
     * the null check throws NullPointerException on a null result.
     */
    public static List<WardDispensing> provideWardDispensingList() {
        return Preconditions.checkNotNullFromProvides(WardDispensingModule.provideWardDispensingList());
    }

    @Override
    public List<WardDispensing> get() {
        return provideWardDispensingList();
    }
}
