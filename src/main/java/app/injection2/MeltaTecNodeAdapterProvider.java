/*
 * Builds a MeltaTecFlowAdapter from a MeltaTecDetailView and a MeltaTecNodeBean list, drawing both
 * from injected providers each time get runs. MeltaTecNodeListProvider can serve the list, which
 * always starts empty.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecNodeBean;

import app.flowline.MeltaTecFlowAdapter;
import app.meltatec.MeltaTecDetailView;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeltaTecNodeAdapterProvider implements Factory<MeltaTecFlowAdapter> {
    /**
     * This must yield an object that is also an Activity, or the cast in MeltaTecNodeModule fails
     * with ClassCastException.
     */
    private final Provider<MeltaTecDetailView> activityProvider;

    private final Provider<List<MeltaTecNodeBean>> nodesProvider;

    public MeltaTecNodeAdapterProvider(Provider<MeltaTecDetailView> activityProvider, Provider<List<MeltaTecNodeBean>> nodesProvider) {
        this.activityProvider = activityProvider;
        this.nodesProvider = nodesProvider;
    }

    public static MeltaTecNodeAdapterProvider create(Provider<MeltaTecDetailView> activityProvider, Provider<List<MeltaTecNodeBean>> nodesProvider) {
        return new MeltaTecNodeAdapterProvider(activityProvider, nodesProvider);
    }

    public static MeltaTecFlowAdapter provideNodeAdapter(MeltaTecDetailView activity, List<MeltaTecNodeBean> nodes) {
        // Delegates to MeltaTecNodeModule, which casts the view to Activity.
        return Preconditions.checkNotNullFromProvides(MeltaTecNodeModule.createNodeAdapter(activity, nodes));
    }

    @Override
    public MeltaTecFlowAdapter get() {
        // The activity is fetched first, then the nodes, and each call makes a new adapter.
        return provideNodeAdapter(activityProvider.get(), nodesProvider.get());
    }
}
