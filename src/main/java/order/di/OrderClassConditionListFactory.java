/*
 * Stateless Dagger factory for the order-class filter items built by OrdersQueryModule. Every
 * get() rebuilds the list from the dictionary cache, and create() returns one shared instance.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderClassConditionListFactory implements Factory<List<ConditionItem>> {



    public static OrderClassConditionListFactory create() {
        return Holder.INSTANCE;
    }

    public static List<ConditionItem> provideOrderClassConditions() {
        // If the module returns a null list, this call fails with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(OrdersQueryModule.provideOrderClassConditions());
    }

    @Override
    public List<ConditionItem> get() {
        return provideOrderClassConditions();
    }

    private static final class Holder {
        private static final OrderClassConditionListFactory INSTANCE = new OrderClassConditionListFactory();
    }
}
