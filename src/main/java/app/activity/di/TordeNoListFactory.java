package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the arrangement list, shared through a lazily loaded holder class.
 */
public final class TordeNoListFactory implements Factory<List<TordeNoBean>> {
    public static TordeNoListFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The module must not return null here, since Preconditions.checkNotNullFromProvides checks it.
     */
    public static List<TordeNoBean> provide() {
        // rejects a null result from the module
        return Preconditions.checkNotNullFromProvides(TordeNoLandWardModule.provideList());
    }

    @Override
    public List<TordeNoBean> get() {
        return provide();
    }

    private static final class InstanceHolder {
        private static final TordeNoListFactory INSTANCE = new TordeNoListFactory();
    }
}
