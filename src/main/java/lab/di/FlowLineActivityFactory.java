/*
 * Supplies a SpecimenFlowAdapter to Dagger. get() takes the SpecimenView first, then the node
 * list, and the static proxy passes them to FlowLineActivityModule.provideFlowLineAdapter with a
 * null check on the result. In this package's flow-line factories the view is the first parameter,
 * ahead of the list. Nothing is stored besides the providers, so each get() builds a new adapter.
 */
package lab.di;

import app.flowline.SpecimenFlowAdapter;
import app.raldatec.SpecimenView;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlowLineActivityFactory implements Factory<SpecimenFlowAdapter> {
    private final Provider<SpecimenView> activityProvider;

    private final Provider<List<SpecimenNode>> nodesProvider;

    public FlowLineActivityFactory(Provider<SpecimenView> activityProvider, Provider<List<SpecimenNode>> nodesProvider) {

        this.activityProvider = activityProvider;
        this.nodesProvider = nodesProvider;
    }

    @Override
    public SpecimenFlowAdapter get() {
        // The view provider runs before the node provider here, the reverse of the item-based
        // adapter factories in this package.
        return proxyProvideFlowLineAdapter(activityProvider.get(), nodesProvider.get());
    }

    public static FlowLineActivityFactory create(Provider<SpecimenView> activityProvider, Provider<List<SpecimenNode>> nodesProvider) {
      return new FlowLineActivityFactory(activityProvider, nodesProvider);
  }

    /**
     * Static entry point that skips the providers. The module result goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static SpecimenFlowAdapter proxyProvideFlowLineAdapter(SpecimenView activity, List<SpecimenNode> nodes) {
        return Preconditions.checkNotNull(FlowLineActivityModule.provideFlowLineAdapter(activity, nodes));
    }
}
