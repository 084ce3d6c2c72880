package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;

import patientchildren.PatientChildrenView;

import java.util.List;

/**
 * Builds the newborn info adapter for the patient children view from a view provider and a newborn
 * list provider.
 */
public final class PatientChildrenInfoAdapterFactory implements rn.b_2<PatientChildrenInfoAdapter> {

    private final xn.a_2<PatientChildrenView> activityProvider;
    private final xn.a_2<List<Newborn>> listProvider;

    public PatientChildrenInfoAdapterFactory(xn.a_2<PatientChildrenView> activityProvider, xn.a_2<List<Newborn>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public PatientChildrenInfoAdapter get() {
        // Both providers are read on every get().
        return providePatientChildrenInfoAdapter(activityProvider.get(), listProvider.get());
    }

    public static PatientChildrenInfoAdapterFactory create(xn.a_2<PatientChildrenView> activityProvider, xn.a_2<List<Newborn>> listProvider) {
        return new PatientChildrenInfoAdapterFactory(activityProvider, listProvider);
    }

    /**
     * The module casts the view to Activity, so the view passed in must be one.
     */
    public static PatientChildrenInfoAdapter providePatientChildrenInfoAdapter(PatientChildrenView view, List<Newborn> list) {
        return rn.d_2.e(
                PatientChildrenModule.providePatientChildrenInfoAdapter(view, list));
    }
}
