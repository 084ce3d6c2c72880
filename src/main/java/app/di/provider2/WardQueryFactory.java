/*
 * Singleton factory that returns a new, unfilled WardQuery from WardModule on each get() and
 * rejects a null with NullPointerException. The holder class creates the instance lazily.
 */
package app.di.provider2;

import com.drarodor.mobilenurse_library.criteria.entity.submit.WardQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WardQueryFactory implements Factory<WardQuery> {

    public static WardQueryFactory getInstance(){
        return WardQueryFactory.InstanceHolder.INSTANCE;
    }


    @Override
    public WardQuery get() {
        return provideWardQuery();
    }

    public static WardQuery provideWardQuery() {
        return Preconditions.checkNotNullFromProvides(WardModule.provideWardQuery());
    }

    private static final class InstanceHolder {
        private static final WardQueryFactory INSTANCE = new WardQueryFactory();
    }

}
