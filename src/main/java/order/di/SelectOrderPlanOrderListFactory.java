package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

public final class SelectOrderPlanOrderListFactory implements dagger.internal.Factory<List<Order>> {

    @Override
    public List<Order> get() {
        return provideOrderList();
    }

    public static SelectOrderPlanOrderListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final SelectOrderPlanOrderListFactory instance = new SelectOrderPlanOrderListFactory();
    }

    public static List<Order> provideOrderList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SelectOrderPlanModule.provideOrderList());
    }
}
