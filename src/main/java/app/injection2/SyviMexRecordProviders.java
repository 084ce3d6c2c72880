/*
 * Provider methods for the record list screen: an adapter bound to a SyviMexListView, and a new
 * empty record list on each call.
 */
package app.injection2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexRecordAdapter;

import cynovio.SyviMexListView;

import java.util.ArrayList;
import java.util.List;

public abstract class SyviMexRecordProviders {
    @ActivityScope
    static SyviMexRecordAdapter createAdapter(SyviMexListView context,
                                                      List<SyviMexRecord> list) {
        // SyviMexListView implementations must be Activities, or this cast throws
        // ClassCastException.
        return new SyviMexRecordAdapter((Activity) context, list);
    }

    @ActivityScope
    static List<SyviMexRecord> createRecordList() {
        return new ArrayList<>();
    }
}
