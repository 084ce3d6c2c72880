/*
 * Singleton factory that returns a new empty CommonWardEntity list from WardModule on each get().
 * The holder class creates the shared instance on the first getInstance() call, and a null from
 * the module raises NullPointerException.
 */
package app.di.provider2;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WardListFactory implements Factory<List<CommonWardEntity>> {

    public static WardListFactory getInstance(){
        return WardListFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public List<CommonWardEntity> get() {
        return provideWardList();
    }

    public static List<CommonWardEntity> provideWardList() {
        return Preconditions.checkNotNullFromProvides(WardModule.provideWardList());
    }

    private static final class InstanceHolder {
        private static final WardListFactory INSTANCE = new WardListFactory();
    }

}
