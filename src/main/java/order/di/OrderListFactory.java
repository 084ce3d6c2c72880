/*
 * Supplies the order list produced by ChildbirthTreatmentModule.provideOrderList. get() and the
 * static method share one path, and the factory holds no state.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

public final class OrderListFactory implements dagger.internal.Factory<List<Order>> {

    @Override
    public List<Order> get() {
        return provideOrderList();
    }

    public static OrderListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final OrderListFactory instance = new OrderListFactory();
    }

    /**
     * Throws NullPointerException if the module yields null.
     */
    public static List<Order> provideOrderList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ChildbirthTreatmentModule.provideOrderList());
    }
}
