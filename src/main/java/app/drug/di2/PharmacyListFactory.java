/*
 * Gives out empty PharmacyBean lists, each newly created by PharmacySelectModule, through a single
 * lazily built factory instance reached via getInstance().
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PharmacyListFactory implements Factory<List<PharmacyBean>> {

    private static final class SingletonHolder {
        private static final PharmacyListFactory INSTANCE = new PharmacyListFactory();
    }


    public static PharmacyListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Callable statically when no factory object is needed; the null check throws
     * NullPointerException on a null module result.
     */
    public static List<PharmacyBean> providePharmacyList() {
        return Preconditions.checkNotNullFromProvides(PharmacySelectModule.providePharmacyList());
    }

    @Override
    public List<PharmacyBean> get() {
        return providePharmacyList();
    }
}
