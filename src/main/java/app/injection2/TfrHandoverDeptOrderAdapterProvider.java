/*
 * Produces a TfrHandoverDeptOrderAdapter from a TfrHandoverDeptView and a
 * TfrHandoverDeptOrderEntity list, and TfrHandoverDeptOrderListProvider can serve as the list
 * source. It mirrors the blood adapter provider and differs only in the entity type and in calling
 * createOrderAdapter.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptOrderAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import handover.TfrHandoverDeptView;

import javax.inject.Provider;

public final class TfrHandoverDeptOrderAdapterProvider implements Factory<TfrHandoverDeptOrderAdapter> {
    /**
     * Each get asks this provider again instead of keeping a view from an earlier call.
     */
    private final Provider<TfrHandoverDeptView> contextProvider;

    private final Provider<List<TfrHandoverDeptOrderEntity>> ordersProvider;

    public TfrHandoverDeptOrderAdapterProvider(Provider<TfrHandoverDeptView> contextProvider, Provider<List<TfrHandoverDeptOrderEntity>> ordersProvider) {
        this.contextProvider = contextProvider;
        this.ordersProvider = ordersProvider;
    }

    /**
     * Takes the two providers in the same order as the constructor: view first, then orders.
     */
    public static TfrHandoverDeptOrderAdapterProvider create(Provider<TfrHandoverDeptView> contextProvider, Provider<List<TfrHandoverDeptOrderEntity>> ordersProvider) {
        return new TfrHandoverDeptOrderAdapterProvider(contextProvider, ordersProvider);
    }

    public static TfrHandoverDeptOrderAdapter provideOrderAdapter(TfrHandoverDeptView context, List<TfrHandoverDeptOrderEntity> orders) {
        // The factory result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(TfrHandoverDeptProviders.createOrderAdapter(context, orders));
    }

    @Override
    public TfrHandoverDeptOrderAdapter get() {
        // Arguments evaluate left to right, so the view provider runs before the orders provider.
        return provideOrderAdapter(contextProvider.get(), ordersProvider.get());
    }
}
