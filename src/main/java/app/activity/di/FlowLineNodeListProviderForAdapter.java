/*
 * Stateless Dagger factory whose list type matches the list dependency of FlowLineAdapterFactory.
 * Each call returns a new empty ArrayList from FlowLineAdapterModule.provideList after the null
 * check, and one shared factory instance is exposed through a holder class.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FlowLineNodeListProviderForAdapter implements Factory<List<BaseFlowLineNode>> {

    @Override
    public List<BaseFlowLineNode> get() {
        return provide();
    }

    public static FlowLineNodeListProviderForAdapter getInstance() {
        return InstanceHolder.instance;
    }

    public static List<BaseFlowLineNode> provide() {
        // provideList builds a new ArrayList each time, so two calls hand out two distinct lists,
        // and the null check always passes.
        return Preconditions.checkNotNullFromProvides(FlowLineAdapterModule.provideList());
    }

    private static final class InstanceHolder {
        private static final FlowLineNodeListProviderForAdapter instance = new FlowLineNodeListProviderForAdapter();

    }
}
