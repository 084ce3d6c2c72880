/*
 * Static provider methods for the inspection screen: an empty record item list, and an adapter
 * over that list.
 */
package di.pti;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import tortenia.TorteNiaInspectionContractView;

public abstract class TourRecordModule {

    @ActivityScope
    static List<TourRecordViewItem> provideItems() {
        return new ArrayList<>();
    }

    @ActivityScope
    static TourRecordAdapter provideAdapter(TorteNiaInspectionContractView view, List<TourRecordViewItem> items) {
        // The view is cast to Context and throws ClassCastException if it is not one; the constant
        // 1 is passed to the adapter as-is.
        return new TourRecordAdapter((Context) view,items, 1);
    }
}
