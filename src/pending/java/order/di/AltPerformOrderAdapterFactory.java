package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import java.util.List;

import orders.execute.OrdersExecuteView;
import rn.b_2;
import rn.d_2;
import xn.a_2;

/**
 * Builds the adapter variant that uses AltPerformOrderModule and the 1022 constant.
 */
public final class AltPerformOrderAdapterFactory implements b_2<PerformOrderAdapter> {
    private final a_2<OrdersExecuteView> activityProvider;
    private final a_2<List<Order>> ordersProvider;

    public AltPerformOrderAdapterFactory(a_2<OrdersExecuteView> activityProvider, a_2<List<Order>> ordersProvider) {
        this.activityProvider = activityProvider;
        this.ordersProvider = ordersProvider;
    }

    public static AltPerformOrderAdapterFactory create(a_2<OrdersExecuteView> activityProvider, a_2<List<Order>> ordersProvider) {
        return new AltPerformOrderAdapterFactory(activityProvider, ordersProvider);
    }

    /**
     * Delegates to AltPerformOrderModule, which casts the view to Activity.
     */
    public static PerformOrderAdapter providePerformOrderAdapter(OrdersExecuteView view, List<Order> orders) {
        return d_2.e(AltPerformOrderModule.providePerformOrderAdapter(view, orders));
    }


    @Override
    public PerformOrderAdapter get() {
        // Both providers are read on each call, and a new adapter is created every time.
        return providePerformOrderAdapter(this.activityProvider.get(), this.ordersProvider.get());
    }
}
