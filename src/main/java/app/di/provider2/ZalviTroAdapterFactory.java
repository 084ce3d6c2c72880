/*
 * Turns a ZalviTroContractView and a list of ZalviTroEntity into a ZalviTroAdapter by delegating
 * to ZalviTroModule.provideZalviTroAdapter. The providers are stored at construction and called
 * only in get(). The static helpers let the adapter be made from providers or from plain values.
 */
package app.di.provider2;

import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;
import com.drarodor.mobilenurse_library.custom.adapter.ZalviTroAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zalvitro.ZalviTroContractView;

import javax.inject.Provider;

import java.util.List;

/**
 * Builds an ZalviTroAdapter from the view and list providers on each get(), with no caching in
 * this class.
 */
public final class ZalviTroAdapterFactory implements Factory<ZalviTroAdapter> {
    private final Provider<ZalviTroContractView> contextProvider;
    private final Provider<List<ZalviTroEntity>> zalviTroListProvider;

    public ZalviTroAdapterFactory(
            Provider<ZalviTroContractView> contextProvider,
            Provider<List<ZalviTroEntity>> zalviTroListProvider) {
        this.contextProvider = contextProvider;
        this.zalviTroListProvider = zalviTroListProvider;
    }

    @Override
    public ZalviTroAdapter get() {
        return provideZalviTroAdapter(contextProvider.get(), zalviTroListProvider.get());
    }

    public static ZalviTroAdapterFactory create(
            Provider<ZalviTroContractView> contextProvider,
            Provider<List<ZalviTroEntity>> zalviTroListProvider) {
        return new ZalviTroAdapterFactory(contextProvider, zalviTroListProvider);
    }

    /**
     * The module casts the view to Context, so the view must be a Context such as an Activity or
     * ClassCastException is thrown; a null adapter triggers NullPointerException.
     */
    public static ZalviTroAdapter provideZalviTroAdapter(ZalviTroContractView view, List<ZalviTroEntity> zalviTroList) {
        return Preconditions.checkNotNullFromProvides(ZalviTroModule.provideZalviTroAdapter(view, zalviTroList));
    }

}
