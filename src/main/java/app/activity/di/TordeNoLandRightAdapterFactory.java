/*
 * Builds the TordeNoLandORRightAdapter for a TordeNoView. It mirrors the left-adapter factory:
 * each get() reads the view and a List<TordeNoBean> from its providers, and the static provide
 * passes them to TordeNoLandModule.provideRightAdapter, which casts the view to Activity. The null
 * check rejects a null adapter before injection.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandORRightAdapter;
import surgery.arrange.TordeNoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class TordeNoLandRightAdapterFactory implements Factory<TordeNoLandORRightAdapter> {
    private final Provider<TordeNoView> contextProvider;

    private final Provider<List<TordeNoBean>> listProvider;

    public TordeNoLandRightAdapterFactory(Provider<TordeNoView> contextProvider,
                                                 Provider<List<TordeNoBean>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public TordeNoLandORRightAdapter get() {
        // Both providers are asked again, and a new right adapter is built on every call.
        return provide(contextProvider.get(), listProvider.get());
    }

    public static TordeNoLandRightAdapterFactory create(Provider<TordeNoView> contextProvider,
                                                               Provider<List<TordeNoBean>> listProvider) {
        return new TordeNoLandRightAdapterFactory(contextProvider, listProvider);
    }

    public static TordeNoLandORRightAdapter provide(TordeNoView context, List<TordeNoBean> list) {
        // A null from provideRightAdapter turns into NullPointerException here.
        return Preconditions.checkNotNullFromProvides(TordeNoLandModule.provideRightAdapter(context, list));
    }
}
