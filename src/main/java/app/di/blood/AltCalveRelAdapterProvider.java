/*
 * Dagger Factory that builds a BloodBagListAdapter for a PatientBloodListView. get() pulls the
 * view and the bag list from the two injected providers and hands both to AltCalveRelModule
 * through provideAdapter. The static create() and provideAdapter() let callers build the factory,
 * or the adapter itself, without an existing instance.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import bloodadapter.BloodBagListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.blood.mvp.PatientBloodListView;
import javax.inject.Provider;

public final class AltCalveRelAdapterProvider implements Factory<BloodBagListAdapter> {
    private final Provider<PatientBloodListView> contextProvider;
    private final Provider<List<CalveRel>> bloodBagsProvider;

    public AltCalveRelAdapterProvider(Provider<PatientBloodListView> contextProvider, Provider<List<CalveRel>> bloodBagsProvider) {
        this.contextProvider = contextProvider;
        this.bloodBagsProvider = bloodBagsProvider;
    }

    @Override
    public BloodBagListAdapter get() {
        // Both providers are asked again on every call, so each get() builds a new adapter.
        return provideAdapter(contextProvider.get(),bloodBagsProvider.get());
    }

    public static AltCalveRelAdapterProvider create(Provider<PatientBloodListView> contextProvider, Provider<List<CalveRel>> bloodBagsProvider){
        return new AltCalveRelAdapterProvider(contextProvider,bloodBagsProvider);
    }

    public static BloodBagListAdapter provideAdapter(PatientBloodListView context,List<CalveRel> bags){
        // Throws NullPointerException if the module returns null; the module also casts the view,
        // so the view must be an Activity.
        return Preconditions.checkNotNull(AltCalveRelModule.provideCalveRelAdapter(context,bags));
    }
}
