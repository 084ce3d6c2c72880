/*
 * get() takes the CalveRelListView and the list of Conditions from its providers and passes them
 * to ConditionModule.provideConditionFilter. That method builds the adapter and calls
 * EventCenter.put with the view's toString() while doing so. Because the put happens inside the
 * module, every get() call repeats it.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import java.util.List;

import app.adapter3.ConditionsAdapter;
import app.calverel.di.CalveRelListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the ConditionsAdapter that holds the filter conditions of a CalveRelListView.
 */
public final class ConditionFilterProvider implements Factory<ConditionsAdapter> {
    private final Provider<CalveRelListView> contextProvider;
    private final Provider<List<Conditions>> conditionsProvider;

    public ConditionFilterProvider(Provider<CalveRelListView> contextProvider, Provider<List<Conditions>> conditionsProvider) {
        this.contextProvider = contextProvider;
        this.conditionsProvider = conditionsProvider;
    }

    @Override
    public ConditionsAdapter get() {
        return provideAdapter(contextProvider.get(), conditionsProvider.get());
    }

    public static ConditionFilterProvider create(Provider<CalveRelListView> contextProvider, Provider<List<Conditions>> conditionsProvider) {
        return new ConditionFilterProvider(contextProvider, conditionsProvider);
    }

    public static ConditionsAdapter provideAdapter(CalveRelListView context, List<Conditions> filter) {
        // Throws NullPointerException if the module yields null; a view that is not an Activity
        // fails the module's cast before that.
        return Preconditions.checkNotNull(ConditionModule.provideConditionFilter(context, filter));
    }

}
