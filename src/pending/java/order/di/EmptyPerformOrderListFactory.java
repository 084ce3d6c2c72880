package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import rn.b_2;
import rn.d_2;

public final class EmptyPerformOrderListFactory implements b_2<List<Order>> {



    /**
     * Shared stateless instance; the holder defers creation until first requested.
     */
    public static EmptyPerformOrderListFactory create() {
        return Holder.INSTANCE;
    }

    public static List<Order> provideEmptyOrders() {
        return d_2.e(PerformOrderModule2.provideEmptyOrders());
    }

    @Override
    public List<Order> get() {
        // Each call returns a distinct new empty list, not a shared one.
        return provideEmptyOrders();
    }

    private static final class Holder {
        private static final EmptyPerformOrderListFactory INSTANCE = new EmptyPerformOrderListFactory();
    }
}
