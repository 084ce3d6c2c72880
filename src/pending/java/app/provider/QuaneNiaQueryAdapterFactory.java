package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.QuaneNiaQueryAdapter;

import java.util.List;

import quanenia.QuaneNiaListView;

/**
 * Builds the query adapter from the list view and the shared query item list, fetching both anew
 * on each get call.
 */
public final class QuaneNiaQueryAdapterFactory implements rn.b_2<QuaneNiaQueryAdapter> {
    private final xn.a_2<QuaneNiaListView> activityProvider;

    private final xn.a_2<List<NordeVikQueryItemBean>> queryItemsProvider;

    public QuaneNiaQueryAdapterFactory(xn.a_2<QuaneNiaListView> activityProvider,
            xn.a_2<List<NordeVikQueryItemBean>> queryItemsProvider) {
        this.activityProvider = activityProvider;
        this.queryItemsProvider = queryItemsProvider;
    }

    public static QuaneNiaQueryAdapterFactory create(
            xn.a_2<QuaneNiaListView> activityProvider,
            xn.a_2<List<NordeVikQueryItemBean>> queryItemsProvider) {
        return new QuaneNiaQueryAdapterFactory(activityProvider, queryItemsProvider);
    }

    public static QuaneNiaQueryAdapter provideQuaneNiaQueryAdapter(QuaneNiaListView view, List<NordeVikQueryItemBean> nordeVikQueryItems) {
        // The result passes through rn.d_2.e before being returned; the view must be a Context for
        // the module's cast to succeed.
        return rn.d_2.e(NursingPatrolModule.provideQuaneNiaQueryAdapter(view, nordeVikQueryItems));
    }

    @Override
    public QuaneNiaQueryAdapter get() {
        return provideQuaneNiaQueryAdapter(activityProvider.get(), queryItemsProvider.get());
    }
}
