/*
 * Static factory methods for the NorneRel tour-record screen. Two return fresh empty ArrayLists,
 * and two wrap a list in a TourRecordAdapter or a HorizontalSingleChoiceAdapter built against the
 * NorneRelView cast to Context. TourRecordAdapterProvider2 calls the tour-record adapter method
 * with the view and item list it resolves.
 */
package app.nornerel.di;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.HorizontalSingleChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import app.nornerel.NorneRelView;

import java.util.ArrayList;
import java.util.List;

public abstract class TourRecordModule2 {

    @ActivityScope
    static List<TourRecordViewItem> provideTourRecordList() {
        // Returns a new, empty, mutable list on each call.
        return new ArrayList<>();
    }

    @ActivityScope
    static TourRecordAdapter provideTourRecordAdapter(NorneRelView view, List<TourRecordViewItem> list) {
        // The view is cast to Context, so the bound NorneRelView must be an Activity or other
        // Context or this throws ClassCastException.
        return new TourRecordAdapter((Context) view, list, 1);
    }

    @ActivityScope
    static HorizontalSingleChoiceAdapter<CommonKeyValue> provideCommonKeyValueAdapter(NorneRelView view, List<CommonKeyValue> list) {
        // Uses the same cast as the tour-record adapter, so a NorneRelView that is not a Context
        // throws ClassCastException.
        return new HorizontalSingleChoiceAdapter<>((Context) view, list);
    }

    @ActivityScope
    static List<CommonKeyValue> provideCommonKeyValueList() {
        // Each call returns a new empty list that backs the key-value adapter.
        return new ArrayList<>();
    }
}
