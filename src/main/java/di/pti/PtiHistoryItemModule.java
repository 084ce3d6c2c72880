/*
 * Static provider methods for the PTI detail screen: an empty item list, and an adapter bound to
 * the view and that list.
 */
package di.pti;

import android.app.Activity;

import app.pti.adapter.PtiHistoryItemAdapter;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import java.util.ArrayList;
import java.util.List;

import pti.mvp.PTIDetailViewContract;

public abstract class PtiHistoryItemModule {

    @ActivityScope
    static List<PTIHistoryItem> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static PtiHistoryItemAdapter provideAdapter(PTIDetailViewContract contract, List<PTIHistoryItem> items) {
        // The contract is cast to Activity; a view that is not an Activity throws
        // ClassCastException here.
        return new PtiHistoryItemAdapter((Activity) contract, items);
    }
}
