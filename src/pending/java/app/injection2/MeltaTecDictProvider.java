package app.injection2;

import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Provider of the dictionary list from AssignTransferProviders; one shared instance, and each get
 * builds a new list.
 */
public final class MeltaTecDictProvider implements b_2<List<MeltaTecDict>> {
    public static MeltaTecDictProvider getInstance() {
        return MeltaTecDictProviderHolder.instance;
    }

    private static final class MeltaTecDictProviderHolder {
        /**
         * Holder idiom: the JVM creates this instance lazily and once, on first getInstance,
         * without explicit locking.
         */
        private static final MeltaTecDictProvider instance = new MeltaTecDictProvider();
    }

    public static List<MeltaTecDict> provideDicts() {
        // The factory result goes through d_2.e before it is handed out.
        return d_2.e(AssignTransferProviders.createDictList());
    }

    @Override
    public List<MeltaTecDict> get() {
        return provideDicts();
    }
}
