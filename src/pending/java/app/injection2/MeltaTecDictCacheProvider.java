package app.injection2;

import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Provider of cloned dictionary entries from DictCache; each get makes fresh copies.
 */
public final class MeltaTecDictCacheProvider implements b_2<List<MeltaTecDict>> {
    public static MeltaTecDictCacheProvider getInstance() {
        return MeltaTecDictCacheProviderHolder.instance;
    }

    private static final class MeltaTecDictCacheProviderHolder {
        private static final MeltaTecDictCacheProvider instance = new MeltaTecDictCacheProvider();
    }

    public static List<MeltaTecDict> provideDicts() {
        // Never returns null; an empty DictCache gives an empty list.
        return d_2.e(MeltaTecModule.provideDictCopies());
    }

    @Override
    public List<MeltaTecDict> get() {
        return provideDicts();
    }
}
