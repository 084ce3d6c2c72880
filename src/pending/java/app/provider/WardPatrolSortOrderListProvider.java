package app.provider;

import com.drarodor.framework.common.commonbusiness.dict.WardPatrolSortOrderDict;

import java.util.List;

/**
 * Supplies the ward patrol sort order list; each call copies the dictionary cache into a new list,
 * empty when the cache has none.
 */
public final class WardPatrolSortOrderListProvider implements rn.b_2<List<WardPatrolSortOrderDict>> {
    public static WardPatrolSortOrderListProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static List<WardPatrolSortOrderDict> provideWardPatrolSortOrderList() {
        return rn.d_2.e(NursingPatrolModule.provideWardPatrolSortOrderList());
    }

    @Override
    public List<WardPatrolSortOrderDict> get() {
        return provideWardPatrolSortOrderList();
    }

    private static final class InstanceHolder {
        private static final WardPatrolSortOrderListProvider INSTANCE = new WardPatrolSortOrderListProvider();
    }
}
