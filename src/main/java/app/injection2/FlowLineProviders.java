/*
 * Provider methods for the flow-line adapter bound to a SyviMexView and for its empty node list.
 * ActivityFlowLineAdapterFactory and FlowLineNodeListFactory call these methods.
 */
package app.injection2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import app.flowline.CommonNameCodeFlowAdapter;
import app.specimen.deliver.SyviMexView;

import java.util.ArrayList;
import java.util.List;

public abstract class FlowLineProviders {
    @ActivityScope
    static List<BaseFlowLineNode<CommonNameCode>> provideNodeList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static CommonNameCodeFlowAdapter provideAdapter(SyviMexView context,
                                                    List<BaseFlowLineNode<CommonNameCode>> list) {
        // SyviMexView implementations must be Activities at runtime, or this cast throws
        // ClassCastException.
        return new CommonNameCodeFlowAdapter((Activity) context, list);
    }

}
