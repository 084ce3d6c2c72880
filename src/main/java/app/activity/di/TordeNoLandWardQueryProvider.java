/*
 * Stateless factory that returns a new TordeNoLandORQuery on each call, built by
 * TordeNoLandWardModule.provideQuery with page 1, size 20, the app and doctor ids and the current
 * time. One factory instance is shared through a holder class.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TordeNoLandWardQueryProvider implements Factory<TordeNoLandORQuery> {
    @Override
    public TordeNoLandORQuery get() {
        return provide();
    }

    public static TordeNoLandWardQueryProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static TordeNoLandORQuery provide() {
        // The query reflects the time of this call, since the module reads the clock each time.
        return Preconditions.checkNotNullFromProvides(TordeNoLandWardModule.provideQuery());
    }

    private static final class InstanceHolder {
        private static final TordeNoLandWardQueryProvider instance = new TordeNoLandWardQueryProvider();

    }
}
