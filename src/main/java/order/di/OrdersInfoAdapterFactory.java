/*
 * Builds an OrdersInfoAdapter from the orders info view alone, through OrdersInfoModule. Unlike
 * the other adapter factories here, it takes no list provider.
 */
package order.di;

import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersInfoAdapter;

import app.orders.OrdersInfoView;

public final class OrdersInfoAdapterFactory implements dagger.internal.Factory<OrdersInfoAdapter> {

    private final javax.inject.Provider<OrdersInfoView> contextProvider;

    public OrdersInfoAdapterFactory(javax.inject.Provider<OrdersInfoView> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public OrdersInfoAdapter get() {
        return provideOrdersInfoAdapter(contextProvider.get());
    }

    public static OrdersInfoAdapterFactory create(javax.inject.Provider<OrdersInfoView> contextProvider) {
        return new OrdersInfoAdapterFactory(contextProvider);
    }

    /**
     * The module casts the view to Context and gives the adapter a new list of its own. A null
     * from the module raises NullPointerException.
     */
    public static OrdersInfoAdapter provideOrdersInfoAdapter(OrdersInfoView view) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrdersInfoModule.provideOrdersInfoAdapter(view));
    }
}
