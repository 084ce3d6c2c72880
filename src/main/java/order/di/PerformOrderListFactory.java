/*
 * Supplies a new empty order list from PerformOrderModule on each call. The factory is a stateless
 * singleton reached through getInstance().
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

public final class PerformOrderListFactory implements dagger.internal.Factory<List<Order>> {

    @Override
    public List<Order> get() {
        return provideOrderListForPerform();
    }

    public static PerformOrderListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final PerformOrderListFactory instance = new PerformOrderListFactory();
    }

    /**
     * Static form of get(), null-checked so that a module returning null throws
     * NullPointerException.
     */
    public static List<Order> provideOrderListForPerform() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PerformOrderModule.provideOrderListForPerform());
    }
}
