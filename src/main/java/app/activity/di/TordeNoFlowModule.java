/*
 * Builds the flow-line adapter for a BrimeVoView from a list of nodes, and separately hands out a
 * new empty node list of the same element type the adapter takes.
 */
package app.activity.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import java.util.ArrayList;
import java.util.List;

import app.flowline.CommonNameCodeFlowAdapter;
import app.brimevo.BrimeVoView;

public abstract class TordeNoFlowModule {

    /**
     * Each call builds a new adapter around the nodes passed in, using the view as its Activity
     * context.
     */
    @ActivityScope
    static CommonNameCodeFlowAdapter provideFlowAdapter(BrimeVoView view,
                                                         List<BaseFlowLineNode<CommonNameCode>> nodes) {
        // The cast fails with ClassCastException unless the bound BrimeVoView is also an
        // Activity.
        return new CommonNameCodeFlowAdapter((Activity) view, nodes);
    }

    @ActivityScope
    static List<BaseFlowLineNode<CommonNameCode>> provideEmptyFlowNodes() {
        // Returns a new mutable list on every call, so nodes added later go into that one
        // instance.
        return new ArrayList<>();
    }
}
