/*
 * Assigns the injected record list and adapter directly onto the activity's package-private
 * fields; the activity later clears and fills that same list and notifies that same adapter.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.offline;

import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.custom.adapter.OfflineUploadRecordAdapter;

import java.util.List;

public final class OfflineNurPatrolRecActivity_MembersInjector {

    public static void injectRecordList(OfflineNurPatrolRecActivity instance, List<OfflineUploadRecord> recordList) {
        instance.recordList = recordList;
    }

    public static void injectRecordAdapter(OfflineNurPatrolRecActivity instance, OfflineUploadRecordAdapter recordAdapter) {
        instance.recordAdapter = recordAdapter;
    }
}
