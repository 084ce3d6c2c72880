/*
 * Supplies an empty bag list, and a BloodBagListAdapter over a list, for a PatientBloodListView;
 * both methods are static and build new objects on each call.
 */
package app.di.blood;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.ArrayList;
import java.util.List;

import bloodadapter.BloodBagListAdapter;
import app.blood.mvp.PatientBloodListView;

public abstract class AltCalveRelModule {
    @ActivityScope
    static List<CalveRel> provideBloodBags(){
        return new ArrayList<>();
    }

    @ActivityScope
    static BloodBagListAdapter provideCalveRelAdapter(PatientBloodListView context,List<CalveRel> bags){
        // The view must also be an Activity or the cast throws ClassCastException; this module
        // passes false where CalveRelModule passes true.
        return new BloodBagListAdapter((Activity)context,bags,false);
    }
}
