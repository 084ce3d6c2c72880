/*
 * Supplies an order list from QuaneTixModule.provideOrderList through a lazily created, stateless
 * singleton factory, with get() forwarding to the static method.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

public final class ProvidedOrderListFactory implements dagger.internal.Factory<List<Order>> {

    @Override
    public List<Order> get() {
        return provideProvidedOrderList();
    }

    public static ProvidedOrderListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final ProvidedOrderListFactory instance = new ProvidedOrderListFactory();
    }

    /**
     * Each call returns what QuaneTixModule produces on that call.
     */
    public static List<Order> provideProvidedOrderList() {
        // The null check throws NullPointerException rather than letting a null list reach a
        // caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuaneTixModule.provideOrderList());
    }
}
