/*
 * Dagger Factory that builds a BloodBagListAdapter for a CalveRelAccessView. get() takes the view
 * and the bag list from its providers and delegates to CalveRelModule, which passes true as the
 * adapter's third argument.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import bloodadapter.BloodBagListAdapter;
import calverel.CalveRelAccessView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CalveRelAdapterProvider implements Factory<BloodBagListAdapter> {
    private final Provider<CalveRelAccessView> contextProvider;
    private final Provider<List<CalveRel>> bloodBagsProvider;

    public CalveRelAdapterProvider(Provider<CalveRelAccessView> contextProvider, Provider<List<CalveRel>> bloodBagsProvider) {
        this.contextProvider = contextProvider;
        this.bloodBagsProvider = bloodBagsProvider;
    }

    @Override
    public BloodBagListAdapter get() {
        // The view is fetched before the list, and each call yields a new adapter.
        return provideAdapter(contextProvider.get(),bloodBagsProvider.get());
    }

    public static CalveRelAdapterProvider create(Provider<CalveRelAccessView> contextProvider, Provider<List<CalveRel>> bloodBagsProvider){
        return new CalveRelAdapterProvider(contextProvider,bloodBagsProvider);
    }

    public static BloodBagListAdapter provideAdapter(CalveRelAccessView context,List<CalveRel> bags){
        // checkNotNull turns a null module result into a NullPointerException; a view that is not
        // an Activity fails earlier, in the module's cast.
        return Preconditions.checkNotNull(CalveRelModule.provideCalveRelAdapter(context,bags));
    }
}
