/*
 * Builds the TordeNoLandWardLeftAdapter for a TordeNoLandView, a different view type from the one
 * the TordeNoLand factories use. Each get() reads the view and a List<TordeNoBean> from its
 * providers. It then calls the static provide, which delegates to
 * TordeNoLandWardModule.provideLeftAdapter and null-checks the result. The module casts the view
 * to Activity, so the view must be one.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandWardLeftAdapter;
import tordeno.TordeNoLandView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class TordeNoLandWardLeftAdapterFactory implements Factory<TordeNoLandWardLeftAdapter> {
    private final Provider<TordeNoLandView> contextProvider;

    private final Provider<List<TordeNoBean>> listProvider;

    public TordeNoLandWardLeftAdapterFactory(Provider<TordeNoLandView> contextProvider,
                                                    Provider<List<TordeNoBean>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public TordeNoLandWardLeftAdapter get() {
        // A new ward left adapter is constructed on every call.
        return provide(contextProvider.get(), listProvider.get());
    }

    public static TordeNoLandWardLeftAdapterFactory create(Provider<TordeNoLandView> contextProvider,
                                                                  Provider<List<TordeNoBean>> listProvider) {
        return new TordeNoLandWardLeftAdapterFactory(contextProvider, listProvider);
    }

    public static TordeNoLandWardLeftAdapter provide(TordeNoLandView context, List<TordeNoBean> list) {
        // A null from the module becomes NullPointerException here.
        return Preconditions.checkNotNullFromProvides(TordeNoLandWardModule.provideLeftAdapter(context, list));
    }
}
