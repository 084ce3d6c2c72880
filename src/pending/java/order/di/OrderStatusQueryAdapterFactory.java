package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderStatusQueryAdapter;

import orderstatus.OrderStatusQueryView;

import java.util.List;

/**
 * Builds the order status query adapter from a view provider and a group list provider.
 */
public final class OrderStatusQueryAdapterFactory implements rn.b_2<OrderStatusQueryAdapter> {

    private final xn.a_2<OrderStatusQueryView> contextProvider;
    private final xn.a_2<List<OrderGroupBean>> listProvider;

    public OrderStatusQueryAdapterFactory(xn.a_2<OrderStatusQueryView> contextProvider, xn.a_2<List<OrderGroupBean>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public OrderStatusQueryAdapter get() {
        // Both providers are read on every get(), so each adapter uses the values current at that
        // call.
        return provideOrderStatusQueryAdapter(contextProvider.get(), listProvider.get());
    }

    public static OrderStatusQueryAdapterFactory create(xn.a_2<OrderStatusQueryView> contextProvider, xn.a_2<List<OrderGroupBean>> listProvider) {
        return new OrderStatusQueryAdapterFactory(contextProvider, listProvider);
    }

    /**
     * The view is passed straight to the module, which casts it to Activity; a view that is not an
     * Activity fails there.
     */
    public static OrderStatusQueryAdapter provideOrderStatusQueryAdapter(OrderStatusQueryView view, List<OrderGroupBean> list) {
        return rn.d_2.e(OrderStatusQueryModule.provideOrderStatusQueryAdapter(view, list));
    }
}
