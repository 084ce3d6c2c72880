/*
 * Turns an OrdersExecuteViewContract view and an order list into a PerformOrderAdapter, with each
 * get() reading both providers and building a new adapter. The module casts the view to Activity
 * and passes a fixed 1021 alongside the list.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import skintest.OrdersExecuteViewContract;

import java.util.List;

/**
 * Builds the perform-order adapter for the orders execute contract view, going through
 * PerformOrderModule rather than QuaneTixModule.
 */
public final class NursePerformOrderAdapterFactory implements dagger.internal.Factory<PerformOrderAdapter> {

    private final javax.inject.Provider<OrdersExecuteViewContract> activityProvider;
    private final javax.inject.Provider<List<Order>> listProvider;

    public NursePerformOrderAdapterFactory(javax.inject.Provider<OrdersExecuteViewContract> activityProvider, javax.inject.Provider<List<Order>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public PerformOrderAdapter get() {
        return providePerformOrderAdapter(activityProvider.get(), listProvider.get());
    }

    public static NursePerformOrderAdapterFactory create(javax.inject.Provider<OrdersExecuteViewContract> activityProvider, javax.inject.Provider<List<Order>> listProvider) {
        return new NursePerformOrderAdapterFactory(activityProvider, listProvider);
    }

    /**
     * Static path for use without providers. A view that is not an Activity fails with
     * ClassCastException inside the module, and a null result from the module becomes
     * NullPointerException.
     */
    public static PerformOrderAdapter providePerformOrderAdapter(OrdersExecuteViewContract view, List<Order> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PerformOrderModule.providePerformOrderAdapter(view, list));
    }
}
