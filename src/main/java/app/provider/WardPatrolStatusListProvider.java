/*
 * Serves the ward patrol status list from NursingPatrolModule through Dagger's Factory interface,
 * null-checked by checkNotNullFromProvides. One lazily created shared instance, and each get()
 * returns a new list copied from DictCache, empty when the cache has none.
 */
package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.WardPatrolStatusDict;

import java.util.List;

public final class WardPatrolStatusListProvider implements dagger.internal.Factory<List<WardPatrolStatusDict>> {
    public static WardPatrolStatusListProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static List<WardPatrolStatusDict> provideWardPatrolStatusList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NursingPatrolModule.provideWardPatrolStatusList());
    }

    @Override
    public List<WardPatrolStatusDict> get() {
        return provideWardPatrolStatusList();
    }

    private static final class InstanceHolder {
        private static final WardPatrolStatusListProvider INSTANCE = new WardPatrolStatusListProvider();
    }
}
