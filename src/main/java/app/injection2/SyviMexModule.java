/*
 * Static factory methods for the SyviMex screen: an adapter over the item list with the view cast
 * to Activity, and a new empty item list on each call.
 */
package app.injection2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;

import java.util.ArrayList;
import java.util.List;

import specimen.SyviMexContractView;

public abstract class SyviMexModule {
    @ActivityScope
    static SyviMexAdapter createSyviMexAdapter(SyviMexContractView view, List<SyviMexItem> items) {
        // Throws ClassCastException if the view is not an Activity.
        return new SyviMexAdapter((Activity) view, items);
    }

    @ActivityScope
    static List<SyviMexItem> provideSpecimenItems() {
        return new ArrayList<>();
    }
}
