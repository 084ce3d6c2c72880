/*
 * Stateless Dagger factory for the empty order list from PerformOrderModule2, so each call yields
 * a new ArrayList. create() hands out one shared, lazily built instance.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyPerformOrderListFactory implements Factory<List<Order>> {



    public static EmptyPerformOrderListFactory create() {
        return Holder.INSTANCE;
    }

    public static List<Order> provideEmptyOrders() {
        return Preconditions.checkNotNullFromProvides(PerformOrderModule2.provideEmptyOrders());
    }

    @Override
    public List<Order> get() {
        return provideEmptyOrders();
    }

    private static final class Holder {
        private static final EmptyPerformOrderListFactory INSTANCE = new EmptyPerformOrderListFactory();
    }
}
