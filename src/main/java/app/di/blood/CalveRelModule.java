/*
 * Supplies an empty bag list, and a BloodBagListAdapter over a list, for a CalveRelAccessView,
 * which must be an Activity at runtime.
 */
package app.di.blood;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.ArrayList;
import java.util.List;

import bloodadapter.BloodBagListAdapter;
import calverel.CalveRelAccessView;

public abstract class CalveRelModule {

    @ActivityScope
    static List<CalveRel> provideBloodBags(){
        return new ArrayList<>();
    }

    @ActivityScope
    static BloodBagListAdapter provideCalveRelAdapter(CalveRelAccessView context,List<CalveRel> bags){
        // Passes true as the third argument, unlike AltCalveRelModule.
        return new BloodBagListAdapter((Activity)context,bags,true);
    }
}
