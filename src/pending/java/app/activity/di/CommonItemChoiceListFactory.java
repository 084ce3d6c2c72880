package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Stateless factory for the choice list, kept as one shared instance in a lazily loaded holder
 * class.
 */
public final class CommonItemChoiceListFactory implements b_2<List<CommonItemChoiceBean>> {
    public static CommonItemChoiceListFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The module must not return null here, since d_2.e checks it.
     */
    public static List<CommonItemChoiceBean> provide() {
        // rejects a null result from the module
        return d_2.e(TordeNoLandWardModule.provideChoiceList());
    }

    @Override
    public List<CommonItemChoiceBean> get() {
        return provide();
    }

    private static final class InstanceHolder {
        private static final CommonItemChoiceListFactory INSTANCE = new CommonItemChoiceListFactory();
    }
}
