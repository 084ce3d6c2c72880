/*
 * Static providers for the infection-control history screen: a new empty PTIHistoryItem list, and
 * a PtiHistoryItemAdapter built on the view contract and a given list.
 */
package icm;

import android.app.Activity;

import app.pti.adapter.PtiHistoryItemAdapter;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import java.util.ArrayList;
import java.util.List;

import mvp.infectioncontrol.InfectionControlMeasureViewContract;

public abstract class ICMHistoryModule {

    @ActivityScope
    static List<PTIHistoryItem> provideICMHistoryList(){
        return new ArrayList<>();
    }

    @ActivityScope
    static PtiHistoryItemAdapter provideICMHistoryAdapter(InfectionControlMeasureViewContract view, List<PTIHistoryItem> itemList){
        // The view contract is cast to Activity, so its implementation must be an Activity, or
        // ClassCastException is thrown at injection.
        return new PtiHistoryItemAdapter((Activity) view, itemList);
    }
}
