/*
 * Supplies the offline upload screen's adapter, built on the view, and an empty record list. Each
 * call creates a new object.
 */
package app.provider;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.custom.adapter.OfflineUploadRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import offline.OfflineUploadView;

public abstract class OfflineUploadModule {

    static OfflineUploadRecordAdapter createOfflineUploadRecordAdapter(OfflineUploadView view, List<OfflineUploadRecord> data) {
        // A view that is not an Activity throws ClassCastException here.
        return new OfflineUploadRecordAdapter((Activity) view, data);
    }

    @ActivityScope
    static List<OfflineUploadRecord> provideOfflineUploadRecords() {
        return new ArrayList<>();
    }
}
