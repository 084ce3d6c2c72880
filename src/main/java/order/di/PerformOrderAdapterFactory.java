package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import quanetix.OrdersExecuteView;

import java.util.List;

/**
 * Builds the perform-order adapter for the skin-test execute screen from a view provider and an order
 * list provider.
 */
public final class PerformOrderAdapterFactory implements dagger.internal.Factory<PerformOrderAdapter> {

    private final javax.inject.Provider<OrdersExecuteView> activityProvider;
    private final javax.inject.Provider<List<Order>> listProvider;

    public PerformOrderAdapterFactory(javax.inject.Provider<OrdersExecuteView> activityProvider, javax.inject.Provider<List<Order>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public PerformOrderAdapter get() {
        // Both providers are read on every get(), so the adapter holds whichever view and list
        // they return at that moment.
        return providePerformOrderAdapter(activityProvider.get(), listProvider.get());
    }

    public static PerformOrderAdapterFactory create(javax.inject.Provider<OrdersExecuteView> activityProvider,
            javax.inject.Provider<List<Order>> listProvider) {
        return new PerformOrderAdapterFactory(activityProvider, listProvider);
    }

    /**
     * The view is handed to QuaneTixModule unchanged; any cast or check happens there, not
     * here.
     */
    public static PerformOrderAdapter providePerformOrderAdapter(OrdersExecuteView activity,
            List<Order> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuaneTixModule.providePerformOrderAdapter(activity, list));
    }
}
