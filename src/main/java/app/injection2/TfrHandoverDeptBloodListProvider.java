/*
 * Supplies the TfrHandoverDeptBloodEntity list that the blood adapter provider can take, built by
 * TfrHandoverDeptProviders.createBloodList behind one shared factory instance.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TfrHandoverDeptBloodListProvider implements Factory<List<TfrHandoverDeptBloodEntity>> {
    public static TfrHandoverDeptBloodListProvider getInstance() {
        return TfrHandoverDeptBloodListProviderHolder.instance;
    }

    private static final class TfrHandoverDeptBloodListProviderHolder {
        private static final TfrHandoverDeptBloodListProvider instance = new TfrHandoverDeptBloodListProvider();
    }

    /**
     * This is called again on every get, with no caching, and a null from createBloodList throws
     * NullPointerException instead of reaching the adapter.
     */
    public static List<TfrHandoverDeptBloodEntity> provideBloods() {
        return Preconditions.checkNotNullFromProvides(TfrHandoverDeptProviders.createBloodList());
    }

    @Override
    public List<TfrHandoverDeptBloodEntity> get() {
        return provideBloods();
    }
}
