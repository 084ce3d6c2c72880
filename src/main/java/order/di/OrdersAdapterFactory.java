/*
 * Supplies the orders adapter for the order plan picker: each get() reads the view and the order
 * list from their providers and builds a new OrdersAdapter from them, and create() is only a
 * static shortcut for the constructor.
 */
package order.di;

import android.app.Activity;

import app.orders.view.select_order_plan.SelectOrderPlanDialogView;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory for the order plan picker's orders adapter, on the view (an Activity) and its order list. */
public final class OrdersAdapterFactory implements Factory<OrdersAdapter> {
    private final Provider<SelectOrderPlanDialogView> viewProvider;
    private final Provider<List<Order>> ordersProvider;

    public OrdersAdapterFactory(Provider<SelectOrderPlanDialogView> viewProvider, Provider<List<Order>> ordersProvider) {
        this.viewProvider = viewProvider;
        this.ordersProvider = ordersProvider;
    }

    public static OrdersAdapterFactory create(Provider<SelectOrderPlanDialogView> viewProvider, Provider<List<Order>> ordersProvider) {
        return new OrdersAdapterFactory(viewProvider, ordersProvider);
    }

    @Override
    public OrdersAdapter get() {
        // The view is cast to Activity, so a SelectOrderPlanDialogView implementation that is not
        // an Activity fails here with ClassCastException.
        return new OrdersAdapter((Activity) viewProvider.get(), ordersProvider.get());
    }
}
