package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import app.orders.execute.QuaneTixView;

import java.util.List;

/**
 * Builds the perform-order adapter for the order execute screen from a view provider and an order
 * list provider.
 */
public final class PerformOrderAdapterFactory implements rn.b_2<PerformOrderAdapter> {

    private final xn.a_2<QuaneTixView> activityProvider;
    private final xn.a_2<List<Order>> listProvider;

    public PerformOrderAdapterFactory(xn.a_2<QuaneTixView> activityProvider, xn.a_2<List<Order>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public PerformOrderAdapter get() {
        // Both providers are read on every get(), so the adapter holds whichever view and list
        // they return at that moment.
        return providePerformOrderAdapter(activityProvider.get(), listProvider.get());
    }

    public static PerformOrderAdapterFactory create(xn.a_2<QuaneTixView> activityProvider,
            xn.a_2<List<Order>> listProvider) {
        return new PerformOrderAdapterFactory(activityProvider, listProvider);
    }

    /**
     * The view is handed to QuaneTixModule unchanged; any cast or check happens there, not
     * here.
     */
    public static PerformOrderAdapter providePerformOrderAdapter(QuaneTixView activity,
            List<Order> list) {
        return rn.d_2.e(QuaneTixModule.providePerformOrderAdapter(activity, list));
    }
}
