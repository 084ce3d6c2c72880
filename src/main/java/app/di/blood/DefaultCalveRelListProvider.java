/*
 * Stateless Dagger Factory whose get() returns a new empty CalveRel list on every call; create()
 * hands out one shared instance.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultCalveRelListProvider implements Factory<List<CalveRel>> {
    @Override
    public List<CalveRel> get() {
        return provideBloodBags();
    }

    public static DefaultCalveRelListProvider create(){
        // The Holder class is loaded, and INSTANCE built, only on the first call.
        return Holder.INSTANCE;
    }

    public static List<CalveRel> provideBloodBags(){
        // Draws on ConditionModule, not CalveRelModule, so this list belongs to the condition
        // screen bindings.
        return Preconditions.checkNotNull(ConditionModule.provideBloodBags());
    }
    private static final class Holder {
        private static final DefaultCalveRelListProvider INSTANCE = new DefaultCalveRelListProvider();
    }
}
