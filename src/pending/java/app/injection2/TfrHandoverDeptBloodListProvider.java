package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Provider of the blood list from TfrHandoverDeptProviders; one shared provider, and the list
 * comes from the factory on each get.
 */
public final class TfrHandoverDeptBloodListProvider implements b_2<List<TfrHandoverDeptBloodEntity>> {
    public static TfrHandoverDeptBloodListProvider getInstance() {
        return TfrHandoverDeptBloodListProviderHolder.instance;
    }

    private static final class TfrHandoverDeptBloodListProviderHolder {
        /**
         * Holder idiom: created once, on first access, by the JVM's class initialization.
         */
        private static final TfrHandoverDeptBloodListProvider instance = new TfrHandoverDeptBloodListProvider();
    }

    public static List<TfrHandoverDeptBloodEntity> provideBloods() {
        return d_2.e(TfrHandoverDeptProviders.createBloodList());
    }

    @Override
    public List<TfrHandoverDeptBloodEntity> get() {
        return provideBloods();
    }
}
