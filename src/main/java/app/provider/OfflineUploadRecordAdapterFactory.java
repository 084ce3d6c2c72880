package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.custom.adapter.OfflineUploadRecordAdapter;

import java.util.List;

import offline.OfflineUploadView;

/**
 * Static entry only: builds the offline upload adapter through the module, passing the result
 * through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class OfflineUploadRecordAdapterFactory {
    public static OfflineUploadRecordAdapter provideOfflineUploadRecordAdapter(OfflineUploadView view, List<OfflineUploadRecord> data) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OfflineUploadModule.createOfflineUploadRecordAdapter(view, data));
    }
}
