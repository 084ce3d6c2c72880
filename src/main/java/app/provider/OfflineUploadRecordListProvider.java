/*
 * Serves the offline upload record list from OfflineUploadModule through Dagger's Factory
 * interface, and checkNotNullFromProvides throws NullPointerException on null. The holder class
 * creates the single shared instance on the first getInstance call. Each get() returns a new empty
 * list.
 */
package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;

import java.util.List;

public final class OfflineUploadRecordListProvider implements dagger.internal.Factory<List<OfflineUploadRecord>> {
    public static OfflineUploadRecordListProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static List<OfflineUploadRecord> provideOfflineUploadRecords() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OfflineUploadModule.provideOfflineUploadRecords());
    }

    @Override
    public List<OfflineUploadRecord> get() {
        return provideOfflineUploadRecords();
    }

    private static final class InstanceHolder {
        private static final OfflineUploadRecordListProvider INSTANCE = new OfflineUploadRecordListProvider();
    }
}
