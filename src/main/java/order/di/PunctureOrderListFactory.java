/*
 * Supplies a new empty order list from PunctureOrderModule on every call. The factory is a
 * stateless singleton created on the first getInstance() call.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

public final class PunctureOrderListFactory implements dagger.internal.Factory<List<Order>> {

    @Override
    public List<Order> get() {
        return provideOrderListForPuncture();
    }

    public static PunctureOrderListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final PunctureOrderListFactory instance = new PunctureOrderListFactory();
    }

    /**
     * Static form of get(); a null from the module throws NullPointerException.
     */
    public static List<Order> provideOrderListForPuncture() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PunctureOrderModule.provideOrderListForPuncture());
    }
}
