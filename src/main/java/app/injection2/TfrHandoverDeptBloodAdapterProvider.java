/*
 * Produces a TfrHandoverDeptBloodAdapter from a TfrHandoverDeptView and a
 * TfrHandoverDeptBloodEntity list, with TfrHandoverDeptBloodListProvider as a list source. The
 * order adapter and name-code selector providers take the same view type, so one view can back all
 * three. TfrHandoverDeptProviders.createBloodAdapter does the actual construction.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptBloodAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import handover.TfrHandoverDeptView;

import javax.inject.Provider;

public final class TfrHandoverDeptBloodAdapterProvider implements Factory<TfrHandoverDeptBloodAdapter> {
    /**
     * Kept as a provider and queried on each get, never cached here.
     */
    private final Provider<TfrHandoverDeptView> contextProvider;

    private final Provider<List<TfrHandoverDeptBloodEntity>> bloodsProvider;

    public TfrHandoverDeptBloodAdapterProvider(Provider<TfrHandoverDeptView> contextProvider, Provider<List<TfrHandoverDeptBloodEntity>> bloodsProvider) {
        this.contextProvider = contextProvider;
        this.bloodsProvider = bloodsProvider;
    }

    public static TfrHandoverDeptBloodAdapterProvider create(Provider<TfrHandoverDeptView> contextProvider, Provider<List<TfrHandoverDeptBloodEntity>> bloodsProvider) {
        return new TfrHandoverDeptBloodAdapterProvider(contextProvider, bloodsProvider);
    }

    public static TfrHandoverDeptBloodAdapter provideBloodAdapter(TfrHandoverDeptView context, List<TfrHandoverDeptBloodEntity> bloods) {
        // The factory result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(TfrHandoverDeptProviders.createBloodAdapter(context, bloods));
    }

    @Override
    public TfrHandoverDeptBloodAdapter get() {
        // The view is fetched before the list; with no caching here, each get returns whatever the
        // factory method builds from the providers' current values.
        return provideBloodAdapter(contextProvider.get(), bloodsProvider.get());
    }
}
