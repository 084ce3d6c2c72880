/*
 * Builds a QuaviRenAdapter: get draws a QuaviRenListView and a List<NurResBedGroup> from the
 * stored providers and passes them through provideInstance to
 * QuaviRenModule.provideQuaviRenAdapter, checking the result for null.
 */
package di.quaviren;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;

import java.util.List;

import lf.QuaviRenListView;

public final class QuaviRenAdapterFactory implements dagger.internal.Factory<QuaviRenAdapter>{

    private final javax.inject.Provider<QuaviRenListView> contextProvider;
    private final javax.inject.Provider<List<NurResBedGroup>> listProvider;

    public QuaviRenAdapterFactory(
            javax.inject.Provider<QuaviRenListView> contextProvider,
            javax.inject.Provider<List<NurResBedGroup>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    /**
     * Nothing is cached; each call asks both providers again and builds a new adapter.
     */
    @Override public QuaviRenAdapter get() {
        return provideInstance(contextProvider.get(), listProvider.get());
    }

    public static QuaviRenAdapterFactory create(
            javax.inject.Provider<QuaviRenListView> contextProvider,
            javax.inject.Provider<List<NurResBedGroup>> listProvider) {
        return new QuaviRenAdapterFactory(contextProvider, listProvider);
    }

    /**
     * The module casts the view to Context, so the QuaviRenListView object must also be a Context,
     * else this throws ClassCastException.
     */
    public static QuaviRenAdapter provideInstance(
            QuaviRenListView context, List<NurResBedGroup> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuaviRenModule.provideQuaviRenAdapter(context, list));
    }
}
