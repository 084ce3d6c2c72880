/*
 * Stateless Dagger factory for a list of Conditions, delegating to PatientChildrenPeModule and
 * rejecting a null result. create() returns one shared instance kept in a nested class, which is
 * initialized only on first use.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConditionsListFactory2 implements Factory<List<Conditions>> {



    public static ConditionsListFactory2 create() {
        return ConditionsListFactory2.Holder.INSTANCE;
    }

    public static List<Conditions> provideConditions() {
        return Preconditions.checkNotNullFromProvides(PatientChildrenPeModule.provideConditionsListPe());
    }

    @Override
    public List<Conditions> get() {
        return provideConditions();
    }

    private static final class Holder {
        private static final ConditionsListFactory2 INSTANCE = new ConditionsListFactory2();
    }
}
