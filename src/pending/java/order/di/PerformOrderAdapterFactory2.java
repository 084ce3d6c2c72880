package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;

import java.util.List;

import rn.b_2;
import rn.d_2;
import skintest.SkinTestOrdersViewContract;
import xn.a_2;

public final class PerformOrderAdapterFactory2 implements b_2<PerformOrderAdapter> {
    private final a_2<SkinTestOrdersViewContract> activityProvider;
    private final a_2<List<Order>> ordersProvider;

    public PerformOrderAdapterFactory2(a_2<SkinTestOrdersViewContract> activityProvider, a_2<List<Order>> ordersProvider) {
        this.activityProvider = activityProvider;
        this.ordersProvider = ordersProvider;
    }

    public static PerformOrderAdapterFactory2 create(a_2<SkinTestOrdersViewContract> activityProvider, a_2<List<Order>> ordersProvider) {
        return new PerformOrderAdapterFactory2(activityProvider, ordersProvider);
    }

    public static PerformOrderAdapter providePerformOrderAdapter(SkinTestOrdersViewContract view, List<Order> orders) {
        // Delegates to the module, whose cast means the supplied view must be an Activity or this
        // throws ClassCastException.
        return d_2.e(PerformOrderModule2.providePerformOrderAdapter(view, orders));
    }


    @Override
    public PerformOrderAdapter get() {
        // Both providers are read on every call, so each call yields a new adapter built from
        // whatever the providers return then.
        return providePerformOrderAdapter(this.activityProvider.get(), this.ordersProvider.get());
    }
}
