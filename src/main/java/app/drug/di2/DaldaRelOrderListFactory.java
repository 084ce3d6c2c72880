/*
 * Supplies the empty Order list for the DaldaRel screen through one shared factory instance,
 * delegating creation to DaldaRelModule.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DaldaRelOrderListFactory implements Factory<List<Order>> {

    /**
     * The holder class defers building the instance until getInstance() first runs, and JVM class
     * initialisation makes that one-time build thread-safe.
     */
    private static final class SingletonHolder {
        private static final DaldaRelOrderListFactory INSTANCE = new DaldaRelOrderListFactory();
    }


    public static DaldaRelOrderListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static List<Order> provideDaldaRelOrderList() {
        return Preconditions.checkNotNullFromProvides(DaldaRelModule.provideDaldaRelOrderList());
    }

    @Override
    public List<Order> get() {
        return provideDaldaRelOrderList();
    }
}
