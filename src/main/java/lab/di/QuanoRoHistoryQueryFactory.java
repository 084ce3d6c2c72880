/*
 * Shared, stateless Dagger factory for the history query. get() forwards to the static proxy,
 * which calls QuanoRoHistoryModule.provideQuanoRoHistoryQuery and checks the result for null.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoHistoryQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuanoRoHistoryQueryFactory implements Factory<QuanoRoHistoryQuery> {
    public static QuanoRoHistoryQueryFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public QuanoRoHistoryQuery get() {
        return proxyProvideQuanoRoHistoryQuery();
    }

    /**
     * A new query is built on every call. Its nurse id and time therefore reflect the moment of
     * the call, not the moment the factory was created.
     */
    public static QuanoRoHistoryQuery proxyProvideQuanoRoHistoryQuery() {
        return Preconditions.checkNotNull(QuanoRoHistoryModule.provideQuanoRoHistoryQuery());
    }

    private static final class SingletonHolder {
        private static final QuanoRoHistoryQueryFactory INSTANCE = new QuanoRoHistoryQueryFactory();
    }
}
