/*
 * Stateless Dagger Factory for CalveRelModule's bag list; each get() or provideBloodBags() call
 * returns a new empty ArrayList.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalveRelListProvider implements Factory<List<CalveRel>>{
    @Override
    public List<CalveRel> get() {
        return provideBloodBags();
    }

    public static CalveRelListProvider create(){
        // Returns the same instance every time; the JVM creates it once, when Holder is first
        // loaded.
        return Holder.INSTANCE;
    }

    public static List<CalveRel> provideBloodBags(){
        return Preconditions.checkNotNull(CalveRelModule.provideBloodBags());
    }

    private static final class Holder {
        private static final CalveRelListProvider INSTANCE = new CalveRelListProvider();
    }
}
