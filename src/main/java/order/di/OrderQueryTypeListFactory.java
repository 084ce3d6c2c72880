package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderQueryTypeBean;

import java.util.List;

/**
 * Factory for the list of order query types; stateless, so a single shared instance is enough.
 */
public final class OrderQueryTypeListFactory implements dagger.internal.Factory<List<OrderQueryTypeBean>> {

    @Override
    public List<OrderQueryTypeBean> get() {
        return provideOrderQueryTypeList();
    }

    public static OrderQueryTypeListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final OrderQueryTypeListFactory instance = new OrderQueryTypeListFactory();
    }

    /**
     * Each call returns whatever the module produces on that call, passed through dagger.internal.Preconditions.checkNotNullFromProvides before
     * it is handed out.
     */
    public static List<OrderQueryTypeBean> provideOrderQueryTypeList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrderQueryTypeModule.provideOrderQueryTypeList());
    }
}
