/*
 * Serves the ward patrol sort order list from NursingPatrolModule through Dagger's Factory
 * interface, null-checked by checkNotNullFromProvides. The holder class creates the single
 * instance on the first getInstance call. Each get() returns a new list copied from DictCache, or
 * an empty list if the cache has none.
 */
package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.WardPatrolSortOrderDict;

import java.util.List;

public final class WardPatrolSortOrderListProvider implements dagger.internal.Factory<List<WardPatrolSortOrderDict>> {
    public static WardPatrolSortOrderListProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static List<WardPatrolSortOrderDict> provideWardPatrolSortOrderList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NursingPatrolModule.provideWardPatrolSortOrderList());
    }

    @Override
    public List<WardPatrolSortOrderDict> get() {
        return provideWardPatrolSortOrderList();
    }

    private static final class InstanceHolder {
        private static final WardPatrolSortOrderListProvider INSTANCE = new WardPatrolSortOrderListProvider();
    }
}
