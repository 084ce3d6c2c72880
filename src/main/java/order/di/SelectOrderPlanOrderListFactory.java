package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.Factory;

/**
 * Factory for the order plan picker's order list (SelectOrderPlanDialogActivity): a new empty list,
 * filled as the plan's orders load.
 */
public final class SelectOrderPlanOrderListFactory implements Factory<List<Order>> {

    public static SelectOrderPlanOrderListFactory getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public List<Order> get() {
        return new ArrayList<>();
    }

    private static final class Holder {
        private static final SelectOrderPlanOrderListFactory INSTANCE = new SelectOrderPlanOrderListFactory();
    }
}
