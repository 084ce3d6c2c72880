/*
 * Provides empty ZalnoLiaRecord lists via ZalnoLiaRecordModule through a single factory instance,
 * created lazily the first time getInstance() runs.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZalnoLiaRecordListFactory implements Factory<List<ZalnoLiaRecord>> {

    private static final class SingletonHolder {
        private static final ZalnoLiaRecordListFactory INSTANCE = new ZalnoLiaRecordListFactory();
    }

    public static ZalnoLiaRecordListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Usable without a factory instance; a null list from the module raises NullPointerException
     * here.
     */
    public static List<ZalnoLiaRecord> provideZalnoLiaRecordList() {
        return Preconditions.checkNotNullFromProvides(ZalnoLiaRecordModule.provideZalnoLiaRecordList());
    }

    @Override
    public List<ZalnoLiaRecord> get() {
        return provideZalnoLiaRecordList();
    }
}
