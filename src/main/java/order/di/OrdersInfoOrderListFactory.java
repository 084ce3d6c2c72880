/*
 * Supplies a new empty order list from OrdersInfoModule.provideOrderListForInfo on each call. The
 * factory is a stateless singleton, not a cache.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

public final class OrdersInfoOrderListFactory implements dagger.internal.Factory<List<Order>> {

    @Override
    public List<Order> get() {
        return provideOrderListForInfo();
    }

    public static OrdersInfoOrderListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final OrdersInfoOrderListFactory instance = new OrdersInfoOrderListFactory();
    }

    /**
     * The OrdersInfoAdapter built by the same module does not receive this list, since that
     * adapter creates its own.
     */
    public static List<Order> provideOrderListForInfo() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrdersInfoModule.provideOrderListForInfo());
    }
}
