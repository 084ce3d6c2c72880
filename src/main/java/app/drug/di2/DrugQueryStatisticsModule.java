/*
 * ActivityScope providers for the drug query statistics screen: an empty DrugItem list, and an
 * adapter built around a list passed in.
 */
package app.drug.di2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugQueryStatisticsAdapter;

import drug.query.DrugQueryView;

import java.util.ArrayList;
import java.util.List;

public abstract class DrugQueryStatisticsModule {

    @ActivityScope
    static List<DrugItem> newDrugItemList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static DrugQueryStatisticsAdapter newDrugQueryStatisticsAdapter(DrugQueryView view, List<DrugItem> listData) {

        // The cast throws ClassCastException if the view is not an Activity; listData is passed
        // in, not created, so the adapter shares the injected list.
        return new DrugQueryStatisticsAdapter((Activity) view, listData);
    }
}
