/*
 * Builds the TordeNoLandWardRightAdapter for a TordeNoLandView. Each get() reads the view and a
 * List<TordeNoBean> from its providers and passes them through the static provide to
 * TordeNoLandWardModule.provideRightAdapter, which casts the view to Activity. It takes the same
 * dependency types as the ward left-adapter factory, and create wraps the constructor for
 * generated code.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandWardRightAdapter;
import tordeno.TordeNoLandView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class TordeNoLandWardRightAdapterFactory implements Factory<TordeNoLandWardRightAdapter> {
    private final Provider<TordeNoLandView> contextProvider;

    private final Provider<List<TordeNoBean>> listProvider;

    public TordeNoLandWardRightAdapterFactory(Provider<TordeNoLandView> contextProvider,
                                                     Provider<List<TordeNoBean>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public TordeNoLandWardRightAdapter get() {
        // Both providers are queried again, and a new adapter is built on every call.
        return provide(contextProvider.get(), listProvider.get());
    }

    public static TordeNoLandWardRightAdapterFactory create(Provider<TordeNoLandView> contextProvider,
                                                                   Provider<List<TordeNoBean>> listProvider) {
        return new TordeNoLandWardRightAdapterFactory(contextProvider, listProvider);
    }

    public static TordeNoLandWardRightAdapter provide(TordeNoLandView context, List<TordeNoBean> list) {
        // A null from provideRightAdapter turns into NullPointerException here, before injection.
        return Preconditions.checkNotNullFromProvides(TordeNoLandWardModule.provideRightAdapter(context, list));
    }
}
