/*
 * Stateless factory that supplies a List<TordeNoBean> by calling TordeNoLandModule.provideList,
 * which makes a new empty ArrayList each time. Its type matches the list that both TordeNoLand
 * adapter factories take.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TordeNoBeanListProvider implements Factory<List<TordeNoBean>> {

    @Override
    public List<TordeNoBean> get() {
        return provide();
    }

    public static TordeNoBeanListProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static List<TordeNoBean> provide() {
        return Preconditions.checkNotNullFromProvides(TordeNoLandModule.provideList());
    }

    private static final class InstanceHolder {
        /**
         * A single instance, created when getInstance first loads the holder class.
         */
        private static final TordeNoBeanListProvider instance = new TordeNoBeanListProvider();

    }
}
