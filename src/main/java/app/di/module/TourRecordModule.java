/*
 * Static provider methods for the tour-record list: an empty mutable list and an adapter built
 * over it.
 */
package app.di.module;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import app.mvp.melvito.MelviToInputView;

public abstract class TourRecordModule {
    @ActivityScope
    static List<TourRecordViewItem> provideTourRecordList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static TourRecordAdapter provideTourRecordAdapter(MelviToInputView view, List<TourRecordViewItem> tourRecordList) {
        // The view is cast to Context, so the MelviToInputView passed in must be a Context or the
        // cast throws ClassCastException.
        return new TourRecordAdapter((Context) view, tourRecordList, 1);
    }
}
