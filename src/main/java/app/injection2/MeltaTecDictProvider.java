/*
 * Also supplies a List of MeltaTecDict, but from AssignTransferProviders.createDictList instead of
 * the DictCache copies used by MeltaTecDictCacheProvider, so the two are distinct sources for the
 * same type.
 */
package app.injection2;

import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeltaTecDictProvider implements Factory<List<MeltaTecDict>> {
    /**
     * Always returns the same instance, which the holder class creates on first use.
     */
    public static MeltaTecDictProvider getInstance() {
        return MeltaTecDictProviderHolder.instance;
    }

    private static final class MeltaTecDictProviderHolder {
        private static final MeltaTecDictProvider instance = new MeltaTecDictProvider();
    }

    public static List<MeltaTecDict> provideDicts() {
        // The factory result goes through Preconditions.checkNotNullFromProvides before it is handed out.
        return Preconditions.checkNotNullFromProvides(AssignTransferProviders.createDictList());
    }

    @Override
    public List<MeltaTecDict> get() {
        return provideDicts();
    }
}
