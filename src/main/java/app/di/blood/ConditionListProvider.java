/*
 * Stateless Dagger Factory for ConditionModule's list of Conditions, which is a new empty
 * ArrayList on each get() call.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConditionListProvider implements Factory<List<Conditions>> {

    @Override
    public List<Conditions> get() {
        return provideConditions();
    }

    public static List<Conditions> provideConditions(){
        return Preconditions.checkNotNull(ConditionModule.provideConditions());
    }

    public static ConditionListProvider create(){
        // Returns one shared instance, which the JVM creates once, when Holder is first touched.
        return Holder.INSTANCE;
    }
    private static final class Holder {
        private static final ConditionListProvider INSTANCE = new ConditionListProvider();
    }
}
