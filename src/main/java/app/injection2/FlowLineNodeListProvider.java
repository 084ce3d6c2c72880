/*
 * Same shape as FlowLineNodeListFactory, but it takes its empty node list from
 * FlowLineAdapterProviders.createNodeList, the source paired with the AssignTransferView adapter.
 * get() and the static provideNodeList give the same result: a new list on each call.
 */
package app.injection2;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class FlowLineNodeListProvider implements Factory<List<BaseFlowLineNode<CommonNameCode>>> {
    public FlowLineNodeListProvider() {
    }

    public static FlowLineNodeListProvider getInstance() {
        return FlowLineNodeListProviderHolder.INSTANCE;
    }

    public static List<BaseFlowLineNode<CommonNameCode>> provideNodeList() {
        // checkNotNull turns a null from the provider method into a NullPointerException.
        return Preconditions.<List<BaseFlowLineNode<CommonNameCode>>>checkNotNull(
                FlowLineAdapterProviders.createNodeList());
    }

    @Override
    public List<BaseFlowLineNode<CommonNameCode>> get() {
        return provideNodeList();
    }

    /**
     * INSTANCE is created when this holder first loads, on the first getInstance() call.
     */
    private static final class FlowLineNodeListProviderHolder {
        private static final FlowLineNodeListProvider INSTANCE = new FlowLineNodeListProvider();

        private FlowLineNodeListProviderHolder() {
        }
    }
}
