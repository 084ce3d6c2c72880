/*
 * Dagger factory for the PerformOrderAdapter of the orders-execute screen. Each get() resolves the
 * view and order-list providers and hands both to AltPerformOrderModule, which builds the adapter;
 * the result is null-checked before it is returned.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import java.util.List;

import orders.execute.OrdersExecuteView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AltPerformOrderAdapterFactory implements Factory<PerformOrderAdapter> {
    private final Provider<OrdersExecuteView> activityProvider;
    private final Provider<List<Order>> ordersProvider;

    public AltPerformOrderAdapterFactory(Provider<OrdersExecuteView> activityProvider, Provider<List<Order>> ordersProvider) {
        this.activityProvider = activityProvider;
        this.ordersProvider = ordersProvider;
    }

    public static AltPerformOrderAdapterFactory create(Provider<OrdersExecuteView> activityProvider, Provider<List<Order>> ordersProvider) {
        return new AltPerformOrderAdapterFactory(activityProvider, ordersProvider);
    }

    public static PerformOrderAdapter providePerformOrderAdapter(OrdersExecuteView view, List<Order> orders) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null adapter fails here instead of at the injection site.
        return Preconditions.checkNotNullFromProvides(AltPerformOrderModule.providePerformOrderAdapter(view, orders));
    }


    @Override
    public PerformOrderAdapter get() {
        // activityProvider supplies the OrdersExecuteView, which the module later casts to
        // Activity.
        return providePerformOrderAdapter(this.activityProvider.get(), this.ordersProvider.get());
    }
}
