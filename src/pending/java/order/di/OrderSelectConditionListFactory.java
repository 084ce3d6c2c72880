package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;

import java.util.List;

/**
 * Factory for the doctor orders selection condition list; one shared, stateless instance.
 */
public final class OrderSelectConditionListFactory implements rn.b_2<List<OrderSelectConditionBean>> {

    @Override
    public List<OrderSelectConditionBean> get() {
        return provideOrderSelectConditionList();
    }

    public static OrderSelectConditionListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final OrderSelectConditionListFactory instance = new OrderSelectConditionListFactory();
    }

    /**
     * Each call returns the new empty list that ElsaLorModule creates.
     */
    public static List<OrderSelectConditionBean> provideOrderSelectConditionList() {
        return rn.d_2.e(ElsaLorModule.provideOrderSelectConditionList());
    }
}
