/*
 * Builds the nursing patrol query adapter through Dagger's Factory interface from two providers,
 * one for the QuaneNiaListView and one for the query item list. get() resolves both and passes
 * them to the static method, which delegates to NursingPatrolModule.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.QuaneNiaQueryAdapter;

import java.util.List;

import quanenia.QuaneNiaListView;

public final class QuaneNiaQueryAdapterFactory implements dagger.internal.Factory<QuaneNiaQueryAdapter> {
    private final javax.inject.Provider<QuaneNiaListView> activityProvider;

    private final javax.inject.Provider<List<NordeVikQueryItemBean>> queryItemsProvider;

    public QuaneNiaQueryAdapterFactory(javax.inject.Provider<QuaneNiaListView> activityProvider,
            javax.inject.Provider<List<NordeVikQueryItemBean>> queryItemsProvider) {
        this.activityProvider = activityProvider;
        this.queryItemsProvider = queryItemsProvider;
    }

    /**
     * The constructor and create only store the providers and call neither of them, so nothing is
     * resolved until get().
     */
    public static QuaneNiaQueryAdapterFactory create(
            javax.inject.Provider<QuaneNiaListView> activityProvider,
            javax.inject.Provider<List<NordeVikQueryItemBean>> queryItemsProvider) {
        return new QuaneNiaQueryAdapterFactory(activityProvider, queryItemsProvider);
    }

    public static QuaneNiaQueryAdapter provideQuaneNiaQueryAdapter(QuaneNiaListView view, List<NordeVikQueryItemBean> nordeVikQueryItems) {
        // The result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned; the view must be a Context for
        // the module's cast to succeed.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NursingPatrolModule.provideQuaneNiaQueryAdapter(view, nordeVikQueryItems));
    }

    @Override
    public QuaneNiaQueryAdapter get() {
        // Both providers are asked on each call, view first, so every get() yields a new adapter
        // and this factory keeps none.
        return provideQuaneNiaQueryAdapter(activityProvider.get(), queryItemsProvider.get());
    }
}
