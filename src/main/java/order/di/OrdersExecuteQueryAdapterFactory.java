/*
 * Dagger factory for the OrdersExecuteQueryAdapter of the QuaneTixView screen. It keeps providers
 * for the view and the order group list, resolves both on every get(), and passes them to
 * OrdersQueryModule, null-checking the adapter it returns.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersExecuteQueryAdapter;

import java.util.List;

import order.execute.QuaneTixView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrdersExecuteQueryAdapterFactory implements Factory<OrdersExecuteQueryAdapter> {
    private final Provider<QuaneTixView> activityProvider;
    private final Provider<List<OrderGroupBean>> groupBeansProvider;


    public OrdersExecuteQueryAdapterFactory(Provider<QuaneTixView> activityProvider, Provider<List<OrderGroupBean>> groupBeansProvider) {

        this.activityProvider = activityProvider;
        this.groupBeansProvider = groupBeansProvider;
    }

    public static OrdersExecuteQueryAdapterFactory create(Provider<QuaneTixView> activityProvider, Provider<List<OrderGroupBean>> groupBeansProvider) {
        return new OrdersExecuteQueryAdapterFactory(activityProvider, groupBeansProvider);
    }

    public static OrdersExecuteQueryAdapter provideOrdersExecuteQueryAdapter(QuaneTixView view, List<OrderGroupBean> groups) {
        // Throws a NullPointerException when the module returns null, so a missing adapter fails
        // here rather than at its injection site.
        return Preconditions.checkNotNullFromProvides(OrdersQueryModule.provideOrdersExecuteQueryAdapter(view, groups));
    }

    @Override
    public OrdersExecuteQueryAdapter get() {
        // The view provider must yield an Activity, because the module casts the view.
        return provideOrdersExecuteQueryAdapter(this.activityProvider.get(), this.groupBeansProvider.get());
    }
}
