/*
 * Provides TfrHandoverDeptDataQuery without dependencies: getInstance returns one lazily created
 * factory, and get forwards to the static provideQuery.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptDataQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 交接数据查询对象依赖
 */
public final class TfrHandoverDeptDataQueryProvider implements Factory<TfrHandoverDeptDataQuery> {
    public static TfrHandoverDeptDataQueryProvider getInstance() {
        return TfrHandoverDeptDataQueryProviderHolder.instance;
    }

    private static final class TfrHandoverDeptDataQueryProviderHolder {
        private static final TfrHandoverDeptDataQueryProvider instance = new TfrHandoverDeptDataQueryProvider();
    }

    /**
     * Each call asks TfrHandoverDeptProviders.createDataQuery again, so nothing is cached here,
     * and a null result throws NullPointerException.
     */
    public static TfrHandoverDeptDataQuery provideQuery() {
        return Preconditions.checkNotNullFromProvides(TfrHandoverDeptProviders.createDataQuery());
    }

    @Override
    public TfrHandoverDeptDataQuery get() {
        return provideQuery();
    }
}
