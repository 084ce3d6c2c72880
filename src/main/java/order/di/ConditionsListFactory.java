/*
 * Hands out a new empty List<Conditions> from PatientChildrenModule on each get() call. Nothing is
 * cached here, so two calls yield two distinct lists.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import java.util.List;

public final class ConditionsListFactory implements dagger.internal.Factory<List<Conditions>> {

    @Override
    public List<Conditions> get() {
        return provideConditionsList();
    }

    public static ConditionsListFactory getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class is loaded only when getInstance() first runs, so the single instance is
     * created lazily and exactly once.
     */
    private static final class InstanceHolder {
        private static final ConditionsListFactory instance = new ConditionsListFactory();
    }

    public static List<Conditions> provideConditionsList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PatientChildrenModule.provideConditionsList());
    }
}
