/*
 * Stateless Dagger factory for the empty order list declared in AltPerformOrderModule. get()
 * delegates to the static provide method, which null-checks the module's result.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyAltPerformOrderListFactory implements Factory<List<Order>> {



    public static EmptyAltPerformOrderListFactory create() {
        // The nested Holder class delays creating the single instance until create() first runs,
        // and JVM class initialization makes that creation thread-safe.
        return EmptyAltPerformOrderListFactory.Holder.INSTANCE;
    }

    public static List<Order> provideEmptyOrders() {
        return Preconditions.checkNotNullFromProvides(AltPerformOrderModule.provideEmptyOrders());
    }

    @Override
    public List<Order> get() {
        return provideEmptyOrders();
    }

    private static final class Holder {
        private static final EmptyAltPerformOrderListFactory INSTANCE = new EmptyAltPerformOrderListFactory();
    }
}
