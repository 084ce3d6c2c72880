/*
 * get() resolves a CalveRelListView and a bag list from the injected providers and passes them to
 * ConditionModule.provideCalveRelAdapter, which casts the view to Activity and passes true as the
 * adapter's third argument. The static create() wires a factory from providers, while
 * provideAdapter() builds an adapter directly from values. The bag list can come from any
 * Provider, such as DefaultCalveRelListProvider, which also draws on ConditionModule.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import bloodadapter.BloodBagListAdapter;
import app.calverel.di.CalveRelListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that builds the blood bag adapter for a CalveRelListView from the ConditionModule
 * bindings.
 */
public final class ConditionAdapterProvider implements Factory<BloodBagListAdapter> {
    private final Provider<CalveRelListView> contextProvider;
    private final Provider<List<CalveRel>> bloodBagsProvider;

    public ConditionAdapterProvider(Provider<CalveRelListView> contextProvider, Provider<List<CalveRel>> bloodBagsProvider) {
        this.contextProvider = contextProvider;
        this.bloodBagsProvider = bloodBagsProvider;
    }

    @Override
    public BloodBagListAdapter get() {
        return provideAdapter(contextProvider.get(),bloodBagsProvider.get());
    }

    public static ConditionAdapterProvider create(Provider<CalveRelListView> contextProvider, Provider<List<CalveRel>> bloodBagsProvider){
        return new ConditionAdapterProvider(contextProvider,bloodBagsProvider);
    }

    public static BloodBagListAdapter provideAdapter(CalveRelListView context,List<CalveRel> bags){
        // A null from the module becomes a NullPointerException here rather than later in the
        // view.
        return Preconditions.checkNotNull(ConditionModule.provideCalveRelAdapter(context,bags));
    }
}
