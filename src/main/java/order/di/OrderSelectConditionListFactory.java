/*
 * Supplies List<OrderSelectConditionBean>, the list type that ElsaLorModule's selector adapter
 * takes, with get() forwarding to the static provide method. The factory keeps no state, so one
 * shared instance serves all callers.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;

import java.util.List;

public final class OrderSelectConditionListFactory implements dagger.internal.Factory<List<OrderSelectConditionBean>> {

    @Override
    public List<OrderSelectConditionBean> get() {
        return provideOrderSelectConditionList();
    }

    public static OrderSelectConditionListFactory getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Created through class initialisation on the first getInstance() call.
     */
    private static final class InstanceHolder {
        private static final OrderSelectConditionListFactory instance = new OrderSelectConditionListFactory();
    }

    /**
     * Each call returns the new empty list that ElsaLorModule creates.
     */
    public static List<OrderSelectConditionBean> provideOrderSelectConditionList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ElsaLorModule.provideOrderSelectConditionList());
    }
}
