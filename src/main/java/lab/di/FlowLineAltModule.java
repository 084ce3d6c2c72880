/*
 * Alt counterpart of the flow-line providers that takes a SpecimenExecuteViewContract. It returns
 * an empty node list and a SpecimenFlowAdapter built from the view cast to Activity.
 */
package lab.di;

import android.app.Activity;

import app.flowline.SpecimenFlowAdapter;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;

import java.util.ArrayList;
import java.util.List;

import lab.specimen.SpecimenExecuteViewContract;

public abstract class FlowLineAltModule {
    @ActivityScope
    static List<SpecimenNode> provideFlowLineNodesAlt(){
        return new ArrayList<SpecimenNode>();
    }
    @ActivityScope
    static SpecimenFlowAdapter provideFlowLineAdapterAlt(SpecimenExecuteViewContract view, List<SpecimenNode> nodes){
        // A SpecimenExecuteViewContract that is not an Activity throws ClassCastException at this
        // cast.
        return new SpecimenFlowAdapter((Activity)view,nodes);
    }
}
