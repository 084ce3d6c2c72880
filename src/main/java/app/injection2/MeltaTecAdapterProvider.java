/*
 * Wires a MeltaTecView and a MeltaTecInfoBean list into a MeltaTecAdapter;
 * MeltaTecInfoListProvider can act as the list source and yields a new empty list each time. Only
 * the two providers are stored, so nothing here keeps an adapter between calls.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecAdapter;

import app.meltaTec.MeltaTecView;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MeltaTecAdapter from the view and the info list; a new adapter on every get.
 */
public final class MeltaTecAdapterProvider implements Factory<MeltaTecAdapter> {
    /**
     * The object this returns must also be a Context, or the cast in MeltaTecModule throws
     * ClassCastException.
     */
    private final Provider<MeltaTecView> contextProvider;

    private final Provider<List<MeltaTecInfoBean>> infosProvider;

    public MeltaTecAdapterProvider(Provider<MeltaTecView> contextProvider, Provider<List<MeltaTecInfoBean>> infosProvider) {
        this.contextProvider = contextProvider;
        this.infosProvider = infosProvider;
    }

    public static MeltaTecAdapterProvider create(Provider<MeltaTecView> contextProvider, Provider<List<MeltaTecInfoBean>> infosProvider) {
        return new MeltaTecAdapterProvider(contextProvider, infosProvider);
    }

    public static MeltaTecAdapter provideInfoAdapter(MeltaTecView context, List<MeltaTecInfoBean> infos) {
        // Delegates to MeltaTecModule, which casts the view to Context.
        return Preconditions.checkNotNullFromProvides(MeltaTecModule.createMeltaTecAdapter(context, infos));
    }

    @Override
    public MeltaTecAdapter get() {
        // The view provider is asked first, then the list provider, on every call.
        return provideInfoAdapter(contextProvider.get(), infosProvider.get());
    }
}
