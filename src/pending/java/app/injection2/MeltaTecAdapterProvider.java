package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecAdapter;

import app.meltaTec.MeltaTecView;

import java.util.List;

import rn.b_2;
import rn.d_2;

import xn.a_2;

/**
 * Builds MeltaTecAdapter from the view and the info list; a new adapter on every get.
 */
public final class MeltaTecAdapterProvider implements b_2<MeltaTecAdapter> {
    private final a_2<MeltaTecView> contextProvider;

    private final a_2<List<MeltaTecInfoBean>> infosProvider;

    public MeltaTecAdapterProvider(a_2<MeltaTecView> contextProvider, a_2<List<MeltaTecInfoBean>> infosProvider) {
        this.contextProvider = contextProvider;
        this.infosProvider = infosProvider;
    }

    public static MeltaTecAdapterProvider create(a_2<MeltaTecView> contextProvider, a_2<List<MeltaTecInfoBean>> infosProvider) {
        return new MeltaTecAdapterProvider(contextProvider, infosProvider);
    }

    public static MeltaTecAdapter provideInfoAdapter(MeltaTecView context, List<MeltaTecInfoBean> infos) {
        // Delegates to MeltaTecModule, which casts the view to Context.
        return d_2.e(MeltaTecModule.createMeltaTecAdapter(context, infos));
    }

    @Override
    public MeltaTecAdapter get() {
        // The adapter gets the list instance the infos provider returns, so the two stay linked
        // only when that list is shared.
        return provideInfoAdapter(contextProvider.get(), infosProvider.get());
    }
}
