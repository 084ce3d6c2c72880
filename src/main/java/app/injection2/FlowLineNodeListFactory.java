/*
 * Supplies an empty node list through FlowLineProviders.provideNodeList, guarded by checkNotNull.
 * The factory holds no state, so one instance kept in a nested holder class can serve all callers.
 * The public constructor still lets others create their own instances.
 */
package app.injection2;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class FlowLineNodeListFactory implements Factory<List<BaseFlowLineNode<CommonNameCode>>> {
    public FlowLineNodeListFactory() {
    }

    public static FlowLineNodeListFactory getInstance() {
        return FlowLineNodeListHolder.INSTANCE;
    }

    public static List<BaseFlowLineNode<CommonNameCode>> provideNodeList() {
        return Preconditions.<List<BaseFlowLineNode<CommonNameCode>>>checkNotNull(
                FlowLineProviders.provideNodeList());
    }

    @Override
    public List<BaseFlowLineNode<CommonNameCode>> get() {
        return provideNodeList();
    }

    /**
     * The holder class loads only on the first getInstance(), and JVM class initialization creates
     * INSTANCE exactly once.
     */
    private static final class FlowLineNodeListHolder {
        private static final FlowLineNodeListFactory INSTANCE = new FlowLineNodeListFactory();

        private FlowLineNodeListHolder() {
        }
    }
}
