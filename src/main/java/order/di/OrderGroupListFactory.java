/*
 * Supplies a new empty OrderGroupBean list from OrderStatusQueryModule per get() call, via a
 * singleton factory with no state of its own.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;

import java.util.List;

public final class OrderGroupListFactory implements dagger.internal.Factory<List<OrderGroupBean>> {

    @Override
    public List<OrderGroupBean> get() {
        return provideOrderGroupList();
    }

    public static OrderGroupListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final OrderGroupListFactory instance = new OrderGroupListFactory();
    }

    /**
     * Static form of get(). The null check guards the module's result.
     */
    public static List<OrderGroupBean> provideOrderGroupList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrderStatusQueryModule.provideOrderGroupList());
    }
}
