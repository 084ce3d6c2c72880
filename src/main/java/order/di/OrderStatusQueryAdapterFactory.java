/*
 * Builds an OrderStatusQueryAdapter from a view provider and an OrderGroupBean list provider,
 * delegating to OrderStatusQueryModule. Both providers are read on each get(), and a new adapter
 * results each time. Whether the adapter shares its list with other code therefore depends on what
 * the list provider returns.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderStatusQueryAdapter;

import orderstatus.OrderStatusQueryView;

import java.util.List;

public final class OrderStatusQueryAdapterFactory implements dagger.internal.Factory<OrderStatusQueryAdapter> {

    private final javax.inject.Provider<OrderStatusQueryView> contextProvider;
    private final javax.inject.Provider<List<OrderGroupBean>> listProvider;

    public OrderStatusQueryAdapterFactory(javax.inject.Provider<OrderStatusQueryView> contextProvider, javax.inject.Provider<List<OrderGroupBean>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public OrderStatusQueryAdapter get() {
        return provideOrderStatusQueryAdapter(contextProvider.get(), listProvider.get());
    }

    public static OrderStatusQueryAdapterFactory create(javax.inject.Provider<OrderStatusQueryView> contextProvider, javax.inject.Provider<List<OrderGroupBean>> listProvider) {
        return new OrderStatusQueryAdapterFactory(contextProvider, listProvider);
    }

    /**
     * The module casts the view to Activity. A non-Activity view throws ClassCastException, and a
     * null adapter throws NullPointerException.
     */
    public static OrderStatusQueryAdapter provideOrderStatusQueryAdapter(OrderStatusQueryView view, List<OrderGroupBean> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrderStatusQueryModule.provideOrderStatusQueryAdapter(view, list));
    }
}
