package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersExecuteQueryAdapter;

import java.util.List;

import order.execute.QuaneTixView;
import rn.b_2;
import rn.d_2;
import xn.a_2;

/**
 * Builds the query adapter from a view provider and a group list provider.
 */
public final class OrdersExecuteQueryAdapterFactory implements b_2<OrdersExecuteQueryAdapter> {
    private final a_2<QuaneTixView> activityProvider;
    private final a_2<List<OrderGroupBean>> groupBeansProvider;


    public OrdersExecuteQueryAdapterFactory(a_2<QuaneTixView> activityProvider, a_2<List<OrderGroupBean>> groupBeansProvider) {

        this.activityProvider = activityProvider;
        this.groupBeansProvider = groupBeansProvider;
    }

    public static OrdersExecuteQueryAdapterFactory create(a_2<QuaneTixView> activityProvider, a_2<List<OrderGroupBean>> groupBeansProvider) {
        return new OrdersExecuteQueryAdapterFactory(activityProvider, groupBeansProvider);
    }

    /**
     * The view passes through the module's Activity cast, so a non-Activity view fails with
     * ClassCastException.
     */
    public static OrdersExecuteQueryAdapter provideOrdersExecuteQueryAdapter(QuaneTixView view, List<OrderGroupBean> groups) {
        return d_2.e(OrdersQueryModule.provideOrdersExecuteQueryAdapter(view, groups));
    }

    @Override
    public OrdersExecuteQueryAdapter get() {
        // Providers are queried on each call, so every call creates a new adapter instead of
        // reusing one.
        return provideOrdersExecuteQueryAdapter(this.activityProvider.get(), this.groupBeansProvider.get());
    }
}
