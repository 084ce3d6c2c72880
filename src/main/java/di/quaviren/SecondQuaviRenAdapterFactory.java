/*
 * Produces a QuaviRenAdapter: get pulls a QuaviRenListView and a List<NurResBedGroup> from the two
 * providers set in the constructor and passes them via provideInstance to
 * QuaviRenModule.provideSecondQuaviRenAdapter, whose null result Dagger's check rejects.
 */
package di.quaviren;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;

import java.util.List;

import lf.QuaviRenListView;

/**
 * Builds the second adapter; it is kept apart from QuaviRenAdapterFactory so that two adapters of
 * the same type can be bound.
 */
public final class SecondQuaviRenAdapterFactory implements dagger.internal.Factory<QuaviRenAdapter>{

    private final javax.inject.Provider<QuaviRenListView> contextProvider;
    private final javax.inject.Provider<List<NurResBedGroup>> listProvider;

    public SecondQuaviRenAdapterFactory(
            javax.inject.Provider<QuaviRenListView> contextProvider,
            javax.inject.Provider<List<NurResBedGroup>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    /**
     * Each call asks the providers again and builds a new adapter; the factory keeps no instance.
     */
    @Override
    public QuaviRenAdapter get() {
        return provideInstance(contextProvider.get(), listProvider.get());
    }

    public static SecondQuaviRenAdapterFactory create(
            javax.inject.Provider<QuaviRenListView> contextProvider,
            javax.inject.Provider<List<NurResBedGroup>> listProvider) {
        return new SecondQuaviRenAdapterFactory(contextProvider, listProvider);
    }

    /**
     * The view is cast to Context inside the module, so passing a QuaviRenListView that is not a
     * Context throws ClassCastException.
     */
    public static QuaviRenAdapter provideInstance(
            QuaviRenListView context, List<NurResBedGroup> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuaviRenModule.provideSecondQuaviRenAdapter(context, list));
    }
}
