/*
 * Supplies the MeltaTecInfoBean list that MeltaTecAdapterProvider can hand to its adapter; the
 * list starts empty.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeltaTecInfoListProvider implements Factory<List<MeltaTecInfoBean>> {
    public static MeltaTecInfoListProvider getInstance() {
        return MeltaTecInfoListProviderHolder.instance;
    }

    private static final class MeltaTecInfoListProviderHolder {
        private static final MeltaTecInfoListProvider instance = new MeltaTecInfoListProvider();
    }

    /**
     * MeltaTecModule.provideEmptyInfos returns a new ArrayList on each call, so two gets yield two
     * separate lists, and the adapter shares data with another consumer only if both receive the
     * same instance.
     */
    public static List<MeltaTecInfoBean> provideInfos() {
        return Preconditions.checkNotNullFromProvides(MeltaTecModule.provideEmptyInfos());
    }


    @Override
    public List<MeltaTecInfoBean> get() {
        return provideInfos();
    }
}
