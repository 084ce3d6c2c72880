package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.custom.adapter.OfflineUploadRecordAdapter;

import java.util.List;

import offline.OfflineUploadView;

/**
 * Static entry only: builds the offline upload adapter through the module, passing the result
 * through rn.d_2.e.
 */
public final class OfflineUploadRecordAdapterFactory implements rn.b_2<OfflineUploadRecordAdapter> {
    public static OfflineUploadRecordAdapter provideOfflineUploadRecordAdapter(OfflineUploadView view, List<OfflineUploadRecord> data) {
        return rn.d_2.e(OfflineUploadModule.createOfflineUploadRecordAdapter(view, data));
    }
}
