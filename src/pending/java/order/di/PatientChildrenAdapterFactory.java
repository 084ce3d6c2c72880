package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;

import app.orders.OrdersListView;

import java.util.List;

/**
 * Builds the newborn info adapter for the orders list view, through the Pe module and not
 * PatientChildrenModule.
 */
public final class PatientChildrenAdapterFactory implements rn.b_2<PatientChildrenInfoAdapter> {

    private final xn.a_2<OrdersListView> activityProvider;
    private final xn.a_2<List<Newborn>> listProvider;

    public PatientChildrenAdapterFactory(xn.a_2<OrdersListView> activityProvider, xn.a_2<List<Newborn>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public PatientChildrenInfoAdapter get() {
        // Both providers are read on every get().
        return providePatientChildrenInfoAdapterPe(activityProvider.get(), listProvider.get());
    }

    public static PatientChildrenAdapterFactory create(xn.a_2<OrdersListView> activityProvider, xn.a_2<List<Newborn>> listProvider) {
        return new PatientChildrenAdapterFactory(activityProvider, listProvider);
    }

    /**
     * The module casts the view to Activity, so the view passed in must be one.
     */
    public static PatientChildrenInfoAdapter providePatientChildrenInfoAdapterPe(OrdersListView view, List<Newborn> list) {
        return rn.d_2.e(PatientChildrenPeModule.providePatientChildrenInfoAdapterPe(view, list));
    }
}
