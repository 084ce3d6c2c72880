package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecNodeBean;

import app.flowline.MeltaTecFlowAdapter;
import app.meltatec.MeltaTecDetailView;

import java.util.List;

import rn.b_2;
import rn.d_2;

import xn.a_2;

/**
 * Builds the flow adapter from the detail view and a node list; every get creates a new adapter.
 */
public final class MeltaTecNodeAdapterProvider implements b_2<MeltaTecFlowAdapter> {
    private final a_2<MeltaTecDetailView> activityProvider;

    private final a_2<List<MeltaTecNodeBean>> nodesProvider;

    public MeltaTecNodeAdapterProvider(a_2<MeltaTecDetailView> activityProvider, a_2<List<MeltaTecNodeBean>> nodesProvider) {
        this.activityProvider = activityProvider;
        this.nodesProvider = nodesProvider;
    }

    public static MeltaTecNodeAdapterProvider create(a_2<MeltaTecDetailView> activityProvider, a_2<List<MeltaTecNodeBean>> nodesProvider) {
        return new MeltaTecNodeAdapterProvider(activityProvider, nodesProvider);
    }

    public static MeltaTecFlowAdapter provideNodeAdapter(MeltaTecDetailView activity, List<MeltaTecNodeBean> nodes) {
        // Delegates to MeltaTecNodeModule, which casts the view to Activity.
        return d_2.e(MeltaTecNodeModule.createNodeAdapter(activity, nodes));
    }

    @Override
    public MeltaTecFlowAdapter get() {
        // The adapter gets the list instance the nodes provider returns; only when that list is
        // shared do later changes show in the adapter.
        return provideNodeAdapter(activityProvider.get(), nodesProvider.get());
    }
}
