/*
 * Supplies a new empty order list from PatientChildrenModule.provideOrderListForPatient on each
 * call, through a stateless singleton factory.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

public final class PatientOrderListFactory implements dagger.internal.Factory<List<Order>> {

    @Override
    public List<Order> get() {
        return provideOrderListForPatient();
    }

    public static PatientOrderListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final PatientOrderListFactory instance = new PatientOrderListFactory();
    }

    /**
     * Reads from PatientChildrenModule, not PatientChildrenPeModule. A null from the module throws
     * NullPointerException.
     */
    public static List<Order> provideOrderListForPatient() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PatientChildrenModule.provideOrderListForPatient());
    }
}
