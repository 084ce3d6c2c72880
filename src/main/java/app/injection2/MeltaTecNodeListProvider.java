/*
 * Supplies an empty MeltaTecNodeBean list from MeltaTecNodeModule for the flow adapter, through
 * one shared, lazily created factory.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecNodeBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeltaTecNodeListProvider implements Factory<List<MeltaTecNodeBean>> {
    public static MeltaTecNodeListProvider getInstance() {
        return MeltaTecNodeListProviderHolder.instance;
    }

    private static final class MeltaTecNodeListProviderHolder {
        private static final MeltaTecNodeListProvider instance = new MeltaTecNodeListProvider();
    }

    /**
     * Each call returns a new ArrayList, so repeated gets never share a list, and the null check
     * cannot trigger for this source.
     */
    public static List<MeltaTecNodeBean> provideNodes() {
        return Preconditions.checkNotNullFromProvides(MeltaTecNodeModule.provideNodeList());
    }

    @Override
    public List<MeltaTecNodeBean> get() {
        return provideNodes();
    }
}
