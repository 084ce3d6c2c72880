/*
 * Builds a new TalmeLiaAdapter on each get call by taking a view and an entity list from its two
 * providers and passing them to TalmeLiaModule.createPresenter. The constructor and create only
 * store the providers, so nothing is resolved until get runs.
 */
package consumables.billing;

import app.adapter2.TalmeLiaAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;

import mvp.consumbilling.TalmeLiaView;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalmeLiaPresenterFactory implements Factory<TalmeLiaAdapter> {
    /**
     * Despite its name it supplies the TalmeLiaView, which createPresenter casts to Context.
     */
    private final Provider<TalmeLiaView> contextProvider;
    private final Provider<List<TalmeLiaEntity>> listProvider;

    public TalmeLiaPresenterFactory(Provider<TalmeLiaView> contextProvider,
                                              Provider<List<TalmeLiaEntity>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public TalmeLiaAdapter get() {
        // Both providers are asked again on each call, so each adapter gets whatever list the list
        // provider returns at that moment.
        return newInstance(contextProvider.get(),listProvider.get());
    }

    public static TalmeLiaPresenterFactory create(
            Provider<TalmeLiaView> contextProvider, Provider<List<TalmeLiaEntity>> listProvider) {
        return new TalmeLiaPresenterFactory(contextProvider,listProvider);
    }

    public static TalmeLiaAdapter newInstance(TalmeLiaView view, List<TalmeLiaEntity> list) {
        // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned, as the list factory
        // also does.
        return Preconditions.checkNotNullFromProvides(TalmeLiaModule.createPresenter(view, list));
    }
}
