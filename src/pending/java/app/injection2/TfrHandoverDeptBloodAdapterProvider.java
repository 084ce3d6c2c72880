package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptBloodAdapter;

import java.util.List;

import rn.b_2;
import rn.d_2;

import handover.TfrHandoverDeptView;

import xn.a_2;

/**
 * Builds the blood adapter for the handover view from two providers; there is no caching here, so
 * scoping must come from whoever wires it.
 */
public final class TfrHandoverDeptBloodAdapterProvider implements b_2<TfrHandoverDeptBloodAdapter> {
    private final a_2<TfrHandoverDeptView> contextProvider;

    private final a_2<List<TfrHandoverDeptBloodEntity>> bloodsProvider;

    public TfrHandoverDeptBloodAdapterProvider(a_2<TfrHandoverDeptView> contextProvider, a_2<List<TfrHandoverDeptBloodEntity>> bloodsProvider) {
        this.contextProvider = contextProvider;
        this.bloodsProvider = bloodsProvider;
    }

    public static TfrHandoverDeptBloodAdapterProvider create(a_2<TfrHandoverDeptView> contextProvider, a_2<List<TfrHandoverDeptBloodEntity>> bloodsProvider) {
        return new TfrHandoverDeptBloodAdapterProvider(contextProvider, bloodsProvider);
    }

    public static TfrHandoverDeptBloodAdapter provideBloodAdapter(TfrHandoverDeptView context, List<TfrHandoverDeptBloodEntity> bloods) {
        // The factory result passes through d_2.e before it is returned.
        return d_2.e(TfrHandoverDeptProviders.createBloodAdapter(context, bloods));
    }

    @Override
    public TfrHandoverDeptBloodAdapter get() {
        // Both dependencies are fetched on each get, so each call pairs the current view with the
        // current blood list.
        return provideBloodAdapter(contextProvider.get(), bloodsProvider.get());
    }
}
