package order.di;

import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersInfoAdapter;

import app.orders.OrdersInfoView;

/**
 * Builds the orders info adapter. It needs only the view, since the adapter starts from its own
 * empty list.
 */
public final class OrdersInfoAdapterFactory implements rn.b_2<OrdersInfoAdapter> {

    private final xn.a_2<OrdersInfoView> contextProvider;

    public OrdersInfoAdapterFactory(xn.a_2<OrdersInfoView> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public OrdersInfoAdapter get() {
        return provideOrdersInfoAdapter(contextProvider.get());
    }

    public static OrdersInfoAdapterFactory create(xn.a_2<OrdersInfoView> contextProvider) {
        return new OrdersInfoAdapterFactory(contextProvider);
    }

    /**
     * The module casts the view to Context, so the view passed in must be one.
     */
    public static OrdersInfoAdapter provideOrdersInfoAdapter(OrdersInfoView view) {
        return rn.d_2.e(OrdersInfoModule.provideOrdersInfoAdapter(view));
    }
}
