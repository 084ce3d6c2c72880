/*
 * Provider methods for the flow-line adapter bound to an AssignTransferView and for an empty node
 * list. FragmentFlowLineAdapterFactory and FlowLineNodeListProvider call these methods.
 */
package app.injection2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import app.flowline.CommonNameCodeFlowAdapter;
import escort.transfer.AssignTransferView;

import java.util.ArrayList;
import java.util.List;

public abstract class FlowLineAdapterProviders {
    @ActivityScope
    static CommonNameCodeFlowAdapter createAdapter(AssignTransferView context,
                                                   List<BaseFlowLineNode<CommonNameCode>> list) {
        // The view must be an Activity at runtime, or this cast throws ClassCastException.
        return new CommonNameCodeFlowAdapter((Activity) context, list);
    }

    @ActivityScope
    static List<BaseFlowLineNode<CommonNameCode>> createNodeList() {
        return new ArrayList<>();
    }
}
