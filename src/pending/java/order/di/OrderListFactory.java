package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

/**
 * Factory for the childbirth treatment order list; one shared, stateless instance.
 */
public final class OrderListFactory implements rn.b_2<List<Order>> {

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
     * Each call returns what ChildbirthTreatmentModule produces on that call.
     */
    public static List<Order> provideOrderList() {
        return rn.d_2.e(ChildbirthTreatmentModule.provideOrderList());
    }
}
