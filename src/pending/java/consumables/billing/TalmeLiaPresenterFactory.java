package consumables.billing;

import app.adapter2.TalmeLiaAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;

import mvp.consumbilling.TalmeLiaView;

import java.util.List;

import rn.b_2;
import rn.d_2;

import xn.a_2;

/**
 * Builds the adapter from a view provider and a list provider, fetching both again on every get().
 */
public final class TalmeLiaPresenterFactory implements b_2<TalmeLiaAdapter> {
    private final a_2<TalmeLiaView> contextProvider;
    private final a_2<List<TalmeLiaEntity>> listProvider;

    public TalmeLiaPresenterFactory(a_2<TalmeLiaView> contextProvider,
                                              a_2<List<TalmeLiaEntity>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public TalmeLiaAdapter get() {
        // Both providers are read on each call, so every adapter gets whatever view and list they
        // hand out at that moment.
        return newInstance(contextProvider.get(),listProvider.get());
    }

    public static TalmeLiaPresenterFactory create(
            a_2<TalmeLiaView> contextProvider, a_2<List<TalmeLiaEntity>> listProvider) {
        return new TalmeLiaPresenterFactory(contextProvider,listProvider);
    }

    public static TalmeLiaAdapter newInstance(TalmeLiaView view, List<TalmeLiaEntity> list) {
        // The module result is passed through d_2.e before it is returned, as the list factory
        // also does.
        return d_2.e(TalmeLiaModule.createPresenter(view, list));
    }
}
