package order.di;

import app.orders.view.select_order_plan.SelectOrderPlanDialogView;

import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import javax.inject.Provider;

public final class OrdersAdapterFactory implements dagger.internal.Factory<OrdersAdapter> {
    private final Provider<SelectOrderPlanDialogView> viewProvider;
    private final Provider<List<Order>> listProvider;

    public OrdersAdapterFactory(Provider<SelectOrderPlanDialogView> viewProvider, Provider<List<Order>> listProvider) {
        this.viewProvider = viewProvider;
        this.listProvider = listProvider;
    }

    @Override
    public OrdersAdapter get() {
        return provideOrdersAdapter(viewProvider.get(), listProvider.get());
    }

    public static OrdersAdapterFactory create(Provider<SelectOrderPlanDialogView> viewProvider, Provider<List<Order>> listProvider) {
        return new OrdersAdapterFactory(viewProvider, listProvider);
    }

    public static OrdersAdapter provideOrdersAdapter(SelectOrderPlanDialogView view, List<Order> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SelectOrderPlanModule.provideOrdersAdapter(view, list));
    }
}
