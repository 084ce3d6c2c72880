package order.di;

import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;

import java.util.List;

import rn.b_2;
import rn.d_2;

public final class OrderClassConditionListFactory implements b_2<List<ConditionItem>> {



    /**
     * Returns the lazily created shared instance.
     */
    public static OrderClassConditionListFactory create() {
        return Holder.INSTANCE;
    }

    public static List<ConditionItem> provideOrderClassConditions() {
        return d_2.e(OrdersQueryModule.provideOrderClassConditions());
    }

    @Override
    public List<ConditionItem> get() {
        // Rebuilds from the dictionary cache on every call, so later cache changes show up in new
        // lists.
        return provideOrderClassConditions();
    }

    private static final class Holder {
        private static final OrderClassConditionListFactory INSTANCE = new OrderClassConditionListFactory();
    }
}
