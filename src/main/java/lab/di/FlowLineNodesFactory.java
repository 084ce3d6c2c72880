/*
 * Exposes FlowLineActivityModule.provideFlowLineNodes as a Dagger factory with one shared instance
 * and no state.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowLineNodesFactory implements Factory<List<SpecimenNode>> {
    public static FlowLineNodesFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<SpecimenNode> get() {
        return proxyProvideFlowLineNodes();
    }

    /**
     * Returns a new empty node list on every call. The module creates the list, and
     * Preconditions.checkNotNull throws if the module returns null.
     */
    public static List<SpecimenNode> proxyProvideFlowLineNodes() {
        return Preconditions.checkNotNull(FlowLineActivityModule.provideFlowLineNodes());
    }

    private static final class SingletonHolder {
        private static final FlowLineNodesFactory INSTANCE = new FlowLineNodesFactory();
    }
}
