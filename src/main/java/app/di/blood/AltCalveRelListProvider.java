/*
 * Dagger Factory for the bag list of the AltCalveRelModule bindings; it keeps no state, so one
 * shared instance serves every create() call.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltCalveRelListProvider implements Factory<List<CalveRel>>{
    @Override
    public List<CalveRel> get() {
        return provideBloodBags();
    }

    public static AltCalveRelListProvider create(){
        // The JVM initializes Holder once, on first use, so every call returns the same instance.
        return Holder.INSTANCE;
    }

    public static List<CalveRel> provideBloodBags(){
        // Returns a new empty list from AltCalveRelModule each call.
        return Preconditions.checkNotNull(AltCalveRelModule.provideBloodBags());
    }

    private static final class Holder {
        private static final AltCalveRelListProvider INSTANCE = new AltCalveRelListProvider();
    }
}
