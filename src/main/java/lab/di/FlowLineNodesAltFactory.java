/*
 * Shared, field-free Dagger factory for the Alt flow-line node list. get() forwards to the static
 * proxy, which asks FlowLineAltModule for a new empty list and checks it for null.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowLineNodesAltFactory implements Factory<List<SpecimenNode>> {
    public static FlowLineNodesAltFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<SpecimenNode> get() {
        return proxyProvideFlowLineNodesAlt();
    }

    /**
     * Each call returns a new empty list, checked by Preconditions.checkNotNull.
     */
    public static List<SpecimenNode> proxyProvideFlowLineNodesAlt() {
        return Preconditions.checkNotNull(FlowLineAltModule.provideFlowLineNodesAlt());
    }

    /**
     * The holder creates the single instance lazily, on the first getInstance() call. JVM class
     * initialization makes sure only one instance is ever built.
     */
    private static final class SingletonHolder {
        private static final FlowLineNodesAltFactory INSTANCE = new FlowLineNodesAltFactory();
    }
}
