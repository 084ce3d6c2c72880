package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptOrderAdapter;

import java.util.List;

import rn.b_2;
import rn.d_2;

import handover.TfrHandoverDeptView;

import xn.a_2;

/**
 * Builds the order adapter for the handover view from two providers; a new adapter on each get.
 */
public final class TfrHandoverDeptOrderAdapterProvider implements b_2<TfrHandoverDeptOrderAdapter> {
    private final a_2<TfrHandoverDeptView> contextProvider;

    private final a_2<List<TfrHandoverDeptOrderEntity>> ordersProvider;

    public TfrHandoverDeptOrderAdapterProvider(a_2<TfrHandoverDeptView> contextProvider, a_2<List<TfrHandoverDeptOrderEntity>> ordersProvider) {
        this.contextProvider = contextProvider;
        this.ordersProvider = ordersProvider;
    }

    public static TfrHandoverDeptOrderAdapterProvider create(a_2<TfrHandoverDeptView> contextProvider, a_2<List<TfrHandoverDeptOrderEntity>> ordersProvider) {
        return new TfrHandoverDeptOrderAdapterProvider(contextProvider, ordersProvider);
    }

    public static TfrHandoverDeptOrderAdapter provideOrderAdapter(TfrHandoverDeptView context, List<TfrHandoverDeptOrderEntity> orders) {
        // The factory result passes through d_2.e before it is returned.
        return d_2.e(TfrHandoverDeptProviders.createOrderAdapter(context, orders));
    }

    @Override
    public TfrHandoverDeptOrderAdapter get() {
        // Both providers are asked on every call; the adapter shows the list instance it receives.
        return provideOrderAdapter(contextProvider.get(), ordersProvider.get());
    }
}
