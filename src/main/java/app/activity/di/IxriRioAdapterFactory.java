/*
 * Dagger factory that builds an IxriRioAdapter from an IxriRioView and a List<IxriRio>. get()
 * reads both providers on each call and goes through the static provide, which calls
 * IxriRioModule.provideAdapter. That method casts the view to Activity, so the view must be one.
 * create lets component code build the factory from its two providers.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.operation.IxriRioAdapter;
import ixririo.IxriRioView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class IxriRioAdapterFactory implements Factory<IxriRioAdapter> {
    private final Provider<IxriRioView> contextProvider;

    private final Provider<List<IxriRio>> listProvider;

    public IxriRioAdapterFactory(Provider<IxriRioView> contextProvider,
                                          Provider<List<IxriRio>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public IxriRioAdapter get() {
        // A new adapter is built on each call; nothing here caches it.
        return provide(contextProvider.get(), listProvider.get());
    }

    public static IxriRioAdapterFactory create(Provider<IxriRioView> contextProvider,
                                                        Provider<List<IxriRio>> listProvider) {
        return new IxriRioAdapterFactory(contextProvider, listProvider);
    }

    public static IxriRioAdapter provide(IxriRioView context, List<IxriRio> list) {
        // A null from the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(IxriRioModule.provideAdapter(context, list));
    }
}
