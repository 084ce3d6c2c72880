/*
 * Stateless factory for SyviMexRecord lists, the list type SyviMexRecordAdapterFactory takes.
 * get() and provideRecordList give the same result, with checkNotNull guarding the provider call.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

/**
 * Supplies the record list from SyviMexRecordProviders. Each call returns a new empty
 * list.
 */
public final class SyviMexRecordListFactory implements Factory<List<SyviMexRecord>> {
    public SyviMexRecordListFactory() {
    }

    public static SyviMexRecordListFactory getInstance() {
        return SyviMexRecordListFactory.SyviMexRecordListHolder.INSTANCE;
    }

    public static List<SyviMexRecord> provideRecordList() {
        return Preconditions.<List<SyviMexRecord>>checkNotNull(
                SyviMexRecordProviders.createRecordList());
    }

    @Override
    public List<SyviMexRecord> get() {
        return provideRecordList();
    }

    /**
     * INSTANCE is built when this holder class first loads, which happens on the first
     * getInstance() call, and the JVM runs that initialization once.
     */
    private static final class SyviMexRecordListHolder {
        private static final SyviMexRecordListFactory INSTANCE = new SyviMexRecordListFactory();

        private SyviMexRecordListHolder() {
        }
    }
}
