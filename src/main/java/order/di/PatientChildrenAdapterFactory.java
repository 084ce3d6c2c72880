/*
 * Builds a PatientChildrenInfoAdapter for the orders list view through PatientChildrenPeModule,
 * taking the view and a Newborn list from providers on each get(). It returns the same adapter
 * type as PatientChildrenInfoAdapterFactory, but for OrdersListView and via the Pe module.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;

import app.orders.OrdersListView;

import java.util.List;

public final class PatientChildrenAdapterFactory implements dagger.internal.Factory<PatientChildrenInfoAdapter> {

    private final javax.inject.Provider<OrdersListView> activityProvider;
    private final javax.inject.Provider<List<Newborn>> listProvider;

    public PatientChildrenAdapterFactory(javax.inject.Provider<OrdersListView> activityProvider, javax.inject.Provider<List<Newborn>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public PatientChildrenInfoAdapter get() {
        return providePatientChildrenInfoAdapterPe(activityProvider.get(), listProvider.get());
    }

    public static PatientChildrenAdapterFactory create(javax.inject.Provider<OrdersListView> activityProvider, javax.inject.Provider<List<Newborn>> listProvider) {
        return new PatientChildrenAdapterFactory(activityProvider, listProvider);
    }

    /**
     * Static path for use without providers. It throws ClassCastException if the view is not an
     * Activity, and NullPointerException if the module returns null.
     */
    public static PatientChildrenInfoAdapter providePatientChildrenInfoAdapterPe(OrdersListView view, List<Newborn> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PatientChildrenPeModule.providePatientChildrenInfoAdapterPe(view, list));
    }
}
