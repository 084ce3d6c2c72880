/*
 * Provides ZalnoLiaRecordQuery objects through one lazily created factory; each get() asks
 * ZalnoLiaRecordModule for a new query with the group code, page size 20 and starting page index
 * already set, so paging state is never shared between results of separate get() calls.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZalnoLiaRecordQueryFactory implements Factory<ZalnoLiaRecordQuery> {

    private static final class SingletonHolder {
        private static final ZalnoLiaRecordQueryFactory INSTANCE = new ZalnoLiaRecordQueryFactory();
    }

    public static ZalnoLiaRecordQueryFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ZalnoLiaRecordQuery provideZalnoLiaRecordQuery() {
        return Preconditions.checkNotNullFromProvides(ZalnoLiaRecordModule.provideZalnoLiaRecordQuery());
    }

    @Override
    public ZalnoLiaRecordQuery get() {
        return provideZalnoLiaRecordQuery();
    }
}
