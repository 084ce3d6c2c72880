/*
 * Dagger Factory that builds a BloodBagListAdapter for a TakeOutBloodView by delegating to
 * ReversedCalveRelModule. Unlike the other adapter factories here, it takes the list provider
 * first and the view provider second in the constructor, create() and provideAdapter(), so callers
 * must keep that order.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import bloodadapter.BloodBagListAdapter;
import cylano.TakeOutBloodView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReversedCalveRelAdapterProvider implements Factory<BloodBagListAdapter> {

    private final Provider<List<CalveRel>> bloodBagsProvider;
    private final Provider<TakeOutBloodView> contextProvider;

    public ReversedCalveRelAdapterProvider(Provider<List<CalveRel>> bloodBagsProvider,Provider<TakeOutBloodView> contextProvider) {
        this.bloodBagsProvider = bloodBagsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public BloodBagListAdapter get() {
        // The list is fetched before the view, and a new adapter is built on each call.
        return provideAdapter(bloodBagsProvider.get(), contextProvider.get());
    }

    public static ReversedCalveRelAdapterProvider create(Provider<List<CalveRel>> bloodBagsProvider,Provider<TakeOutBloodView> contextProvider) {
        return new ReversedCalveRelAdapterProvider(bloodBagsProvider,contextProvider);
    }

    public static BloodBagListAdapter provideAdapter(List<CalveRel> bags,TakeOutBloodView view) {
        // Throws NullPointerException on a null module result; the view must be an Activity for
        // the module's cast to succeed.
        return Preconditions.checkNotNull(ReversedCalveRelModule.provideCalveRelAdapter(bags,view));
    }
}
