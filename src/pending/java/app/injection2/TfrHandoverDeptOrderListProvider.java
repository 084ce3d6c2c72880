package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Provider of the order list from TfrHandoverDeptProviders; the factory runs on each get.
 */
public final class TfrHandoverDeptOrderListProvider implements b_2<List<TfrHandoverDeptOrderEntity>> {
    public static TfrHandoverDeptOrderListProvider getInstance() {
        return TfrHandoverDeptOrderListProviderHolder.instance;
    }

    private static final class TfrHandoverDeptOrderListProviderHolder {
        /**
         * Holder idiom: lazy, thread-safe creation of the single instance.
         */
        private static final TfrHandoverDeptOrderListProvider instance = new TfrHandoverDeptOrderListProvider();
    }

    public static List<TfrHandoverDeptOrderEntity> provideOrders() {
        return d_2.e(TfrHandoverDeptProviders.createOrderList());
    }

    @Override
    public List<TfrHandoverDeptOrderEntity> get() {
        return provideOrders();
    }
}
