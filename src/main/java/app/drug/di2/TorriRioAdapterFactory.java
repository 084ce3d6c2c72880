/*
 * Builds the TorriRio adapter by resolving a TorriRioView and a TorriRioEntity list from providers
 * and handing both to TorriRioModule, which performs the construction. The static method may be
 * used directly with known arguments; get() is the provider-driven path.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;
import com.drarodor.mobilenurse_library.custom.adapter.drug.TorriRioAdapter;
import torririo.TorriRioView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.List;

public final class TorriRioAdapterFactory implements Factory<TorriRioAdapter> {

    private final Provider<TorriRioView> contextProvider;

    private final Provider<List<TorriRioEntity>> listProvider;

    public TorriRioAdapterFactory(Provider<TorriRioView> contextProvider, Provider<List<TorriRioEntity>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static TorriRioAdapterFactory create(Provider<TorriRioView> contextProvider, Provider<List<TorriRioEntity>> listProvider) {
        return new TorriRioAdapterFactory(contextProvider, listProvider);
    }

    public static TorriRioAdapter provideTorriRioAdapter(TorriRioView context, List<TorriRioEntity> list) {
        // The module result is null-checked, so a null adapter throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(TorriRioModule.provideTorriRioAdapter(context, list));
    }

    @Override
    public TorriRioAdapter get() {
        // A new adapter per call; the factory holds only the two providers and no built instance.
        return provideTorriRioAdapter(contextProvider.get(), listProvider.get());
    }
}
