/*
 * Supplies the TfrHandoverDeptOrderEntity list that the order adapter provider can take, created
 * by TfrHandoverDeptProviders.createOrderList behind one shared factory.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TfrHandoverDeptOrderListProvider implements Factory<List<TfrHandoverDeptOrderEntity>> {
    public static TfrHandoverDeptOrderListProvider getInstance() {
        return TfrHandoverDeptOrderListProviderHolder.instance;
    }

    private static final class TfrHandoverDeptOrderListProviderHolder {
        private static final TfrHandoverDeptOrderListProvider instance = new TfrHandoverDeptOrderListProvider();
    }

    /**
     * No result is kept here: every get calls createOrderList again, and a null return throws
     * NullPointerException from the check.
     */
    public static List<TfrHandoverDeptOrderEntity> provideOrders() {
        return Preconditions.checkNotNullFromProvides(TfrHandoverDeptProviders.createOrderList());
    }

    @Override
    public List<TfrHandoverDeptOrderEntity> get() {
        return provideOrders();
    }
}
