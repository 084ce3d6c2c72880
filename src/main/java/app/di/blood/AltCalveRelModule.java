package app.di.blood;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.ArrayList;
import java.util.List;

import app.blood.adapter.CalveRelListAdapter;
import app.blood.mvp.PatientBloodListView;

public abstract class AltCalveRelModule {
    @ActivityScope
    static List<CalveRel> provideBloodBags(){
        return new ArrayList<>();
    }

    @ActivityScope
    static CalveRelListAdapter provideCalveRelAdapter(PatientBloodListView context,List<CalveRel> bags){
        // Unlike the other bag modules this passes false as the adapter's third argument; the view
        // must be an Activity.
        return new CalveRelListAdapter((Activity)context,bags,false);
    }
}
