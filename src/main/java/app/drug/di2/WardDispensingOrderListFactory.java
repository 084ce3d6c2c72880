/*
 * Supplies empty Order lists for ward dispensing through one lazily created factory, each list
 * newly built by WardDispensingModule.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WardDispensingOrderListFactory implements Factory<List<Order>> {

    private static final class SingletonHolder {
        /**
         * Holder idiom: the JVM initialises this class once, on first access from getInstance(),
         * which makes creation thread-safe without locking.
         */
        private static final WardDispensingOrderListFactory INSTANCE = new WardDispensingOrderListFactory();
    }


    public static WardDispensingOrderListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static List<Order> provideWardDispensingOrderList() {
        return Preconditions.checkNotNullFromProvides(WardDispensingModule.provideWardDispensingOrderList());
    }

    @Override
    public List<Order> get() {
        return provideWardDispensingOrderList();
    }
}
