/*
 * Supplies List<Order> from ElsaLorModule.provideOrderList through a stateless singleton factory,
 * with get() simply forwarding to the static provide method.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

public final class DoctorOrderListFactory implements dagger.internal.Factory<List<Order>> {

    @Override
    public List<Order> get() {
        return provideDoctorOrderList();
    }

    public static DoctorOrderListFactory getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The nested holder defers creating the shared instance until getInstance() is first called,
     * and JVM class initialisation makes that creation happen once.
     */
    private static final class InstanceHolder {
        private static final DoctorOrderListFactory instance = new DoctorOrderListFactory();
    }

    /**
     * Each call returns the new empty list that ElsaLorModule creates.
     */
    public static List<Order> provideDoctorOrderList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ElsaLorModule.provideOrderList());
    }
}
