package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Provider of the transfer info list; each get returns a new empty list.
 */
public final class MeltaTecInfoListProvider implements b_2<List<MeltaTecInfoBean>> {
    public static MeltaTecInfoListProvider getInstance() {
        return MeltaTecInfoListProviderHolder.instance;
    }

    private static final class MeltaTecInfoListProviderHolder {
        /**
         * Holder idiom gives lazy, once-only creation through class initialization.
         */
        private static final MeltaTecInfoListProvider instance = new MeltaTecInfoListProvider();
    }

    public static List<MeltaTecInfoBean> provideInfos() {
        return d_2.e(MeltaTecModule.provideEmptyInfos());
    }


    @Override
    public List<MeltaTecInfoBean> get() {
        return provideInfos();
    }
}
