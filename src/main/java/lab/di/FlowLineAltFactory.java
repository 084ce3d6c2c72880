/*
 * Supplies a SpecimenFlowAdapter for a SpecimenExecuteViewContract view. get() takes the view
 * first, then the node list, and passes both to the static proxy, which calls
 * FlowLineAltModule.provideFlowLineAdapterAlt and rejects a null result. Because only the
 * providers are kept, every get() returns a newly built adapter.
 */
package lab.di;

import app.flowline.SpecimenFlowAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lab.specimen.SpecimenExecuteViewContract;

public final class FlowLineAltFactory implements Factory<SpecimenFlowAdapter> {
    private final Provider<SpecimenExecuteViewContract> activityProvider;

    private final Provider<List<SpecimenNode>> nodesProvider;

    public FlowLineAltFactory(
          Provider<SpecimenExecuteViewContract> activityProvider, Provider<List<SpecimenNode>> nodesProvider) {

        this.activityProvider = activityProvider;
        this.nodesProvider = nodesProvider;
    }

    @Override
    public SpecimenFlowAdapter get() {
        // Java evaluates the view provider before the node provider. If either one throws, no
        // adapter is constructed.
        return proxyProvideFlowLineAdapterAlt(activityProvider.get(), nodesProvider.get());
    }

    public static FlowLineAltFactory create(Provider<SpecimenExecuteViewContract> activityProvider, Provider<List<SpecimenNode>> nodesProvider) {
      return new FlowLineAltFactory(activityProvider, nodesProvider);
  }

    /**
     * Static entry point. The execute view must be an Activity, and the module result goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static SpecimenFlowAdapter proxyProvideFlowLineAdapterAlt(SpecimenExecuteViewContract activity, List<SpecimenNode> nodes) {
        return Preconditions.checkNotNull(FlowLineAltModule.provideFlowLineAdapterAlt(activity, nodes));
    }
}
