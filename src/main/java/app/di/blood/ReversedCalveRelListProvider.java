/*
 * Stateless Dagger Factory for the CalveRel list of the ReversedCalveRelModule bindings; get() and
 * the static provideBloodBags() give the same result.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReversedCalveRelListProvider implements Factory<List<CalveRel>> {
    @Override
    public List<CalveRel> get() {
        return provideBloodBags();
    }

    public static ReversedCalveRelListProvider create() {
        // Always returns the same instance, which the JVM builds once, when Holder first loads.
        return Holder.INSTANCE;
    }

    public static List<CalveRel> provideBloodBags() {
        // Returns a new empty list from ReversedCalveRelModule each call.
        return Preconditions.checkNotNull(ReversedCalveRelModule.provideBloodBags());
    }

    private static final class Holder {
        private static final ReversedCalveRelListProvider INSTANCE = new ReversedCalveRelListProvider();
    }
}
