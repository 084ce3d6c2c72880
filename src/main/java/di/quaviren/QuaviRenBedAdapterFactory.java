/*
 * Builds a QuaviRenBedAdapter: get fetches a QuaviRenBedView and a List<QuaviRenBedEntity> from
 * the providers given at construction, and provideInstance forwards them to
 * QuaviRenBedModule.provideQuaviRenBedAdapter, rejecting a null result.
 */
package di.quaviren;

import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenBedAdapter;

import java.util.List;

import lf.QuaviRenBedView;

public final class QuaviRenBedAdapterFactory implements dagger.internal.Factory<QuaviRenBedAdapter>{

    private final javax.inject.Provider<QuaviRenBedView> contextProvider;
    private final javax.inject.Provider<List<QuaviRenBedEntity>> listProvider;

    public QuaviRenBedAdapterFactory(
            javax.inject.Provider<QuaviRenBedView> contextProvider,
            javax.inject.Provider<List<QuaviRenBedEntity>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    /**
     * Both providers are called anew on each get, so a fresh adapter is built every time; no
     * instance is kept.
     */
    @Override public QuaviRenBedAdapter get() {
        return provideInstance(contextProvider.get(), listProvider.get());
    }

    public static QuaviRenBedAdapterFactory create(
            javax.inject.Provider<QuaviRenBedView> contextProvider,
            javax.inject.Provider<List<QuaviRenBedEntity>> listProvider) {
        return new QuaviRenBedAdapterFactory(contextProvider, listProvider);
    }

    /**
     * QuaviRenBedModule casts the view to Context, so a QuaviRenBedView that is not a Context
     * makes this throw ClassCastException.
     */
    public static QuaviRenBedAdapter provideInstance(
            QuaviRenBedView context, List<QuaviRenBedEntity> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuaviRenBedModule.provideQuaviRenBedAdapter(context, list));
    }
}
