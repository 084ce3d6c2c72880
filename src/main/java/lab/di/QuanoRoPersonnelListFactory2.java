/*
 * Dagger factory for the personnel list. It needs no providers, so every create() returns the same
 * lazily built factory instance.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class QuanoRoPersonnelListFactory2 implements Factory<List<QuanoRoPersonnelBean>> {
    public static QuanoRoPersonnelListFactory2 create() {
        return SingletonHolder.INSTANCE;
    }

    public static List<QuanoRoPersonnelBean> providePersonnel() {
        // QuanoRoPersonnelModule2.provideEmptyList builds a new ArrayList, so every call returns a
        // separate empty list.
        return Preconditions.checkNotNull(QuanoRoPersonnelModule2.provideEmptyList());
    }

    @Override
    public List<QuanoRoPersonnelBean> get() {
        return providePersonnel();
    }

    /**
     * The holder defers building INSTANCE until create() first runs, and class loading makes that
     * happen once.
     */
    private static final class SingletonHolder {
        private static final QuanoRoPersonnelListFactory2 INSTANCE = new QuanoRoPersonnelListFactory2();
    }
}
