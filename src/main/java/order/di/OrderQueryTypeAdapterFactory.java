/*
 * Creates the order query type adapter for the dependency graph: get() pulls the view and the type
 * list from their providers and hands them to the static provideOrderQueryTypeAdapter, which
 * delegates to OrderQueryTypeModule.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderQueryTypeBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderQueryTypeAdapter;

import orders.OrderQueryView;

import java.util.List;

/**
 * Builds the order query type adapter from a view provider and a type list provider.
 */
public final class OrderQueryTypeAdapterFactory implements dagger.internal.Factory<OrderQueryTypeAdapter> {

    private final javax.inject.Provider<OrderQueryView> viewProvider;
    private final javax.inject.Provider<List<OrderQueryTypeBean>> listProvider;

    public OrderQueryTypeAdapterFactory(javax.inject.Provider<OrderQueryView> viewProvider, javax.inject.Provider<List<OrderQueryTypeBean>> listProvider) {
        this.viewProvider = viewProvider;
        this.listProvider = listProvider;
    }

    @Override
    public OrderQueryTypeAdapter get() {
        // Both providers are read on every call, so each get() builds a new adapter from whatever
        // they return at that moment.
        return provideOrderQueryTypeAdapter(viewProvider.get(), listProvider.get());
    }

    public static OrderQueryTypeAdapterFactory create(javax.inject.Provider<OrderQueryView> viewProvider, javax.inject.Provider<List<OrderQueryTypeBean>> listProvider) {
        return new OrderQueryTypeAdapterFactory(viewProvider, listProvider);
    }

    /**
     * Usable without providers; checkNotNullFromProvides throws if the module method returns null,
     * so a caller never receives a null adapter from here.
     */
    public static OrderQueryTypeAdapter provideOrderQueryTypeAdapter(OrderQueryView view, List<OrderQueryTypeBean> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrderQueryTypeModule.provideOrderQueryTypeAdapter(view, list));
    }
}
