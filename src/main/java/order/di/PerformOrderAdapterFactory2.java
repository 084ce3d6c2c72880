/*
 * Dagger factory for the PerformOrderAdapter used by the skin test orders screen. Each get()
 * resolves the view and order-list providers, passes them to PerformOrderModule2 and rejects a
 * null adapter.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import skintest.SkinTestOrdersViewContract;
import javax.inject.Provider;

public final class PerformOrderAdapterFactory2 implements Factory<PerformOrderAdapter> {
    private final Provider<SkinTestOrdersViewContract> activityProvider;
    private final Provider<List<Order>> ordersProvider;

    public PerformOrderAdapterFactory2(Provider<SkinTestOrdersViewContract> activityProvider, Provider<List<Order>> ordersProvider) {
        this.activityProvider = activityProvider;
        this.ordersProvider = ordersProvider;
    }

    public static PerformOrderAdapterFactory2 create(Provider<SkinTestOrdersViewContract> activityProvider, Provider<List<Order>> ordersProvider) {
        return new PerformOrderAdapterFactory2(activityProvider, ordersProvider);
    }

    public static PerformOrderAdapter providePerformOrderAdapter(SkinTestOrdersViewContract view, List<Order> orders) {
        // checkNotNullFromProvides throws a NullPointerException on a null result, so a faulty
        // module method surfaces at this point.
        return Preconditions.checkNotNullFromProvides(PerformOrderModule2.providePerformOrderAdapter(view, orders));
    }


    @Override
    public PerformOrderAdapter get() {
        // The view supplied must be an Activity, because the module casts it when building the
        // adapter.
        return providePerformOrderAdapter(this.activityProvider.get(), this.ordersProvider.get());
    }
}
