/*
 * Stateless factory for an order list. Each call returns the new empty ArrayList built by
 * OrdersModule.provideList after the null check, and getInstance exposes one shared factory that
 * its holder class creates lazily.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderListProvider implements Factory<List<Order>> {

    @Override
    public List<Order> get() {
        return provide();
    }

    public static OrderListProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static List<Order> provide() {
        // provideList never returns null, so this check always passes.
        return Preconditions.checkNotNullFromProvides(OrdersModule.provideList());
    }

    private static final class InstanceHolder {
        private static final OrderListProvider instance = new OrderListProvider();

    }
}
