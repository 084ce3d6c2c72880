/*
 * Builds a PatientChildrenInfoAdapter for the QuaneTix view through PatientChildrenModule. Every
 * get() reads the view provider, then the list provider, and yields a new adapter.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;

import app.orders.execute.QuaneTixView;

import java.util.List;

public final class PatientChildrenInfoAdapterFactory implements dagger.internal.Factory<PatientChildrenInfoAdapter> {

    /**
     * Kept as providers so that the view and the list are resolved on each get(), not at
     * construction.
     */
    private final javax.inject.Provider<QuaneTixView> activityProvider;
    private final javax.inject.Provider<List<Newborn>> listProvider;

    public PatientChildrenInfoAdapterFactory(javax.inject.Provider<QuaneTixView> activityProvider, javax.inject.Provider<List<Newborn>> listProvider) {
        this.activityProvider = activityProvider;
        this.listProvider = listProvider;
    }

    @Override
    public PatientChildrenInfoAdapter get() {
        return providePatientChildrenInfoAdapter(activityProvider.get(), listProvider.get());
    }

    public static PatientChildrenInfoAdapterFactory create(javax.inject.Provider<QuaneTixView> activityProvider, javax.inject.Provider<List<Newborn>> listProvider) {
        return new PatientChildrenInfoAdapterFactory(activityProvider, listProvider);
    }

    /**
     * Callers that already hold the view and the list can use this directly. The module casts the
     * view to Activity, and its result is null-checked before return.
     */
    public static PatientChildrenInfoAdapter providePatientChildrenInfoAdapter(QuaneTixView view, List<Newborn> list) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                PatientChildrenModule.providePatientChildrenInfoAdapter(view, list));
    }
}
