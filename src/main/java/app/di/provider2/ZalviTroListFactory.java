/*
 * Singleton factory that returns a new empty ZalviTroEntity list from ZalviTroModule on each
 * get(). Nothing is cached, a null from the module raises NullPointerException, and the holder
 * class creates the single factory instance on first use.
 */
package app.di.provider2;

import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZalviTroListFactory implements Factory<List<ZalviTroEntity>> {

    public static ZalviTroListFactory getInstance(){
        return ZalviTroListFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public List<ZalviTroEntity> get() {
        return provideZalviTroList();
    }

    public static List<ZalviTroEntity> provideZalviTroList() {
        return Preconditions.checkNotNullFromProvides(ZalviTroModule.provideZalviTroList());
    }

    private static final class InstanceHolder {
        private static final ZalviTroListFactory INSTANCE = new ZalviTroListFactory();
    }

}
