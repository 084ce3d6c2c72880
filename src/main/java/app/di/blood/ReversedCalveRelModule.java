/*
 * Supplies an empty bag list and a BloodBagListAdapter for a TakeOutBloodView; the adapter method
 * takes the list before the view.
 */
package app.di.blood;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.ArrayList;
import java.util.List;

import bloodadapter.BloodBagListAdapter;
import cylano.TakeOutBloodView;

public abstract class ReversedCalveRelModule {
    @ActivityScope
    static List<CalveRel> provideBloodBags() {
        return new ArrayList<>();
    }

    @ActivityScope
    static BloodBagListAdapter provideCalveRelAdapter(List<CalveRel> bags, TakeOutBloodView view) {
        // The adapter still receives view, list, flag in that order, as in the other modules; the
        // view must be an Activity or the cast throws.
        return new BloodBagListAdapter((Activity) view, bags, true);
    }
}
