/*
 * Provides an empty node list and a SpecimenFlowAdapter. The adapter is built from the view, cast
 * to Activity, and the supplied node list.
 */
package lab.di;

import android.app.Activity;

import app.flowline.SpecimenFlowAdapter;
import app.raldatec.SpecimenView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;

import java.util.ArrayList;
import java.util.List;

public abstract class FlowLineActivityModule {
    @ActivityScope
    static List<SpecimenNode> provideFlowLineNodes(){
        return new ArrayList<SpecimenNode>();
    }
    @ActivityScope
    static SpecimenFlowAdapter provideFlowLineAdapter(SpecimenView view, List<SpecimenNode> nodes){
        // A SpecimenView that is not an Activity causes a ClassCastException here.
        return new SpecimenFlowAdapter((Activity)view,nodes);
    }
}
