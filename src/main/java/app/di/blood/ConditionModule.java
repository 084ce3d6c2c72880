/*
 * Supplies the condition-screen bindings: an empty bag list, an empty conditions list, and an
 * adapter over each kind of list for a CalveRelListView. That view must be an Activity at runtime,
 * because both adapter methods cast it.
 */
package app.di.blood;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.ArrayList;
import java.util.List;

import app.adapter3.ConditionsAdapter;
import bloodadapter.BloodBagListAdapter;
import app.calverel.di.CalveRelListView;
import app.ui.helper.EventCenter;

public abstract class ConditionModule {
    @ActivityScope
    static BloodBagListAdapter provideCalveRelAdapter(CalveRelListView context,List<CalveRel> bags){
        return new BloodBagListAdapter((Activity)context,bags,true);
    }

    @ActivityScope
    static List<Conditions> provideConditions(){
        return new ArrayList<>();
    }

    @ActivityScope
    static List<CalveRel> provideBloodBags(){
        return new ArrayList<>();
    }

    @ActivityScope
    static ConditionsAdapter provideConditionFilter(CalveRelListView context,List<Conditions> conditions){
        // The third argument is whatever EventCenter.put returns for the view's toString() and the
        // name condition_changed. Views whose toString() values match therefore call put with
        // identical arguments, and the call runs each time this method does.
        return new ConditionsAdapter((Activity)context, conditions,
                EventCenter.put(context.toString(),"condition_changed"));
    }
}
