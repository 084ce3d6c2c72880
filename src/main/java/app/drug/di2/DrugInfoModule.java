/*
 * Static providers, each marked ActivityScope, for the drug info screen: an adapter bound to the
 * view and separate empty lists for RvController and DrugItem entries.
 */
package app.drug.di2;

import android.content.Context;

import app.mvp.renmedor.DrugInfoView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class DrugInfoModule {

    @ActivityScope
    static DrugInfoAdapter provideDrugInfoAdapter(DrugInfoView view) {

        // The cast throws ClassCastException if the view is not a Context; the adapter's list is a
        // fresh ArrayList, independent of the one newDrugItemList() returns.
        return new DrugInfoAdapter((Context) view, new ArrayList<>());
    }

    @ActivityScope
    static List<RvController> newRvControllerList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static List<DrugItem> newDrugItemList() {
        return new ArrayList<>();
    }

}
