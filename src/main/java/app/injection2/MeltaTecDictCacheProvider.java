/*
 * Supplies a List of MeltaTecDict made of clones of the DictCache patient-transfer entries,
 * through MeltaTecModule.provideDictCopies and one lazily created shared factory.
 */
package app.injection2;

import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeltaTecDictCacheProvider implements Factory<List<MeltaTecDict>> {
    public static MeltaTecDictCacheProvider getInstance() {
        return MeltaTecDictCacheProviderHolder.instance;
    }

    private static final class MeltaTecDictCacheProviderHolder {
        private static final MeltaTecDictCacheProvider instance = new MeltaTecDictCacheProvider();
    }

    /**
     * Each call builds a new list of new copies; when DictCache returns no list, the result is
     * empty, and the null check still passes.
     */
    public static List<MeltaTecDict> provideDicts() {
        return Preconditions.checkNotNullFromProvides(MeltaTecModule.provideDictCopies());
    }

    @Override
    public List<MeltaTecDict> get() {
        return provideDicts();
    }
}
