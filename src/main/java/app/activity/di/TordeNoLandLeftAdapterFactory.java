/*
 * Builds the TordeNoLandORLeftAdapter for a TordeNoView. Each get() reads the view and a
 * List<TordeNoBean> from its providers and routes them through the static provide to
 * TordeNoLandModule.provideLeftAdapter, which casts the view to Activity. The right-hand factory
 * has the same dependency types, so if both list providers yield the same list, the two adapters
 * are built over it.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandORLeftAdapter;
import surgery.arrange.TordeNoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class TordeNoLandLeftAdapterFactory implements Factory<TordeNoLandORLeftAdapter> {
    private final Provider<TordeNoView> contextProvider;

    private final Provider<List<TordeNoBean>> listProvider;

    public TordeNoLandLeftAdapterFactory(Provider<TordeNoView> contextProvider,
                                                Provider<List<TordeNoBean>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public TordeNoLandORLeftAdapter get() {
        // A new left adapter is constructed on each call.
        return provide(contextProvider.get(), listProvider.get());
    }

    public static TordeNoLandLeftAdapterFactory create(Provider<TordeNoView> contextProvider,
                                                              Provider<List<TordeNoBean>> listProvider) {
        return new TordeNoLandLeftAdapterFactory(contextProvider, listProvider);
    }

    public static TordeNoLandORLeftAdapter provide(TordeNoView context, List<TordeNoBean> list) {
        // A null from the module becomes NullPointerException here.
        return Preconditions.checkNotNullFromProvides(TordeNoLandModule.provideLeftAdapter(context, list));
    }
}
