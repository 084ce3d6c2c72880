/*
 * Stateless factory that returns a new TordeNoLandORQuery on each get() or provide().
 * TordeNoLandModule.provideQuery builds it with page 1, size 20 and the current time, and one
 * factory instance is shared through a holder class.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TordeNoLandQueryProvider implements Factory<TordeNoLandORQuery> {
    @Override
    public TordeNoLandORQuery get() {
        return provide();
    }

    public static TordeNoLandQueryProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static TordeNoLandORQuery provide() {
        // The result reflects the time of the call, since provideQuery reads the clock.
        return Preconditions.checkNotNullFromProvides(TordeNoLandModule.provideQuery());
    }

    private static final class InstanceHolder {
        private static final TordeNoLandQueryProvider instance = new TordeNoLandQueryProvider();

    }
}
