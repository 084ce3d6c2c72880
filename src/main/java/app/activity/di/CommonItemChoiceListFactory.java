package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the choice list, kept as one shared instance in a lazily loaded holder
 * class.
 */
public final class CommonItemChoiceListFactory implements Factory<List<CommonItemChoiceBean>> {
    public static CommonItemChoiceListFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The module must not return null here, since Preconditions.checkNotNullFromProvides checks it.
     */
    public static List<CommonItemChoiceBean> provide() {
        // rejects a null result from the module
        return Preconditions.checkNotNullFromProvides(TordeNoLandWardModule.provideChoiceList());
    }

    @Override
    public List<CommonItemChoiceBean> get() {
        return provide();
    }

    private static final class InstanceHolder {
        private static final CommonItemChoiceListFactory INSTANCE = new CommonItemChoiceListFactory();
    }
}
