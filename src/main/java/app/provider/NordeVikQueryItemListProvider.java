/*
 * Serves the NordeVikQueryItemBean list from NursingPatrolModule through Dagger's Factory
 * interface, and checkNotNullFromProvides throws NullPointerException on a null result. The holder
 * class creates the single shared instance on the first getInstance call.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;

import java.util.List;

public final class NordeVikQueryItemListProvider implements dagger.internal.Factory<List<NordeVikQueryItemBean>> {
    public static NordeVikQueryItemListProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static List<NordeVikQueryItemBean> provideNordeVikQueryItemList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NursingPatrolModule.provideNordeVikQueryItemList());
    }

    @Override
    public List<NordeVikQueryItemBean> get() {
        // The module is called anew each time, so every get() returns a new empty list.
        return provideNordeVikQueryItemList();
    }

    private static final class InstanceHolder {
        private static final NordeVikQueryItemListProvider INSTANCE = new NordeVikQueryItemListProvider();
    }
}
