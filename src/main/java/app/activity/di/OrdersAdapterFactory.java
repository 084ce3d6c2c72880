/*
 * Dagger factory that builds an OrdersAdapter from the BrimeVoView in package lg and a
 * List<Order>. get() asks both providers on each call and forwards to the static provide, which
 * calls OrdersModule.provideAdapter and null-checks the result. Unlike the other adapter modules
 * here, that method casts the view to Context rather than Activity.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import lg.BrimeVoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class OrdersAdapterFactory implements Factory<OrdersAdapter> {
    private final Provider<BrimeVoView> contextProvider;

    private final Provider<List<Order>> listProvider;

    public OrdersAdapterFactory(Provider<BrimeVoView> contextProvider,
                                Provider<List<Order>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public OrdersAdapter get() {
        // Each call constructs a new OrdersAdapter.
        return provide(contextProvider.get(), listProvider.get());
    }

    public static OrdersAdapterFactory create(Provider<BrimeVoView> contextProvider,
                                              Provider<List<Order>> listProvider) {
        return new OrdersAdapterFactory(contextProvider, listProvider);
    }

    public static OrdersAdapter provide(BrimeVoView context, List<Order> list) {
        // Throws NullPointerException here if the module returns null.
        return Preconditions.checkNotNullFromProvides(OrdersModule.provideAdapter(context, list));
    }
}
