/*
 * Stateless Dagger factory for the patient order list from PatientChildrenPeModule, null-checked
 * through Dagger's Preconditions. create() hands out a single lazily created instance.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListFactory2 implements Factory<List<Order>> {



    public static OrderListFactory2 create() {
        return OrderListFactory2.Holder.INSTANCE;
    }

    public static List<Order> provideOrders() {
        return Preconditions.checkNotNullFromProvides(PatientChildrenPeModule.provideOrderListForPatientPe());
    }

    @Override
    public List<Order> get() {
        return provideOrders();
    }

    private static final class Holder {
        private static final OrderListFactory2 INSTANCE = new OrderListFactory2();
    }
}
