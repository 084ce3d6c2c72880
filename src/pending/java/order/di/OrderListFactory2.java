package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import rn.b_2;
import rn.d_2;

public final class OrderListFactory2 implements b_2<List<Order>> {



    /**
     * All callers share the single holder instance.
     */
    public static OrderListFactory2 create() {
        return OrderListFactory2.Holder.INSTANCE;
    }

    public static List<Order> provideOrders() {
        return d_2.e(PatientChildrenPeModule.provideOrderListForPatientPe());
    }

    @Override
    public List<Order> get() {
        // A new list is requested from the module on each call.
        return provideOrders();
    }

    private static final class Holder {
        private static final OrderListFactory2 INSTANCE = new OrderListFactory2();
    }
}
