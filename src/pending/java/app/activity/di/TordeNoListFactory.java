package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Stateless factory for the arrangement list, shared through a lazily loaded holder class.
 */
public final class TordeNoListFactory implements b_2<List<TordeNoBean>> {
    public static TordeNoListFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The module must not return null here, since d_2.e checks it.
     */
    public static List<TordeNoBean> provide() {
        // rejects a null result from the module
        return d_2.e(TordeNoLandWardModule.provideList());
    }

    @Override
    public List<TordeNoBean> get() {
        return provide();
    }

    private static final class InstanceHolder {
        private static final TordeNoListFactory INSTANCE = new TordeNoListFactory();
    }
}
