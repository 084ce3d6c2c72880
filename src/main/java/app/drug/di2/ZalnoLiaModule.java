/*
 * Construction code for the ZalnoLia screen: an empty DrugItem list and an adapter bound to the
 * screen's view.
 */
package app.drug.di2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.ZalnoLiaAdapter;
import drug.check.ZalnoLiaViewContract;

import java.util.ArrayList;
import java.util.List;

public abstract class ZalnoLiaModule {

    @ActivityScope
    static ZalnoLiaAdapter provideZalnoLiaAdapter(ZalnoLiaViewContract view, List<DrugItem> list) {
        // Requires the view to be an Activity; anything else fails the cast with
        // ClassCastException.
        return new ZalnoLiaAdapter((Activity) view, list);
    }

    @ActivityScope
    static List<DrugItem> provideZalnoLiaItemList() {
        return new ArrayList<>();
    }
}
