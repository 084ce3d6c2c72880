package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecNodeBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Provider of the node list; each get returns a new empty ArrayList from the module.
 */
public final class MeltaTecNodeListProvider implements b_2<List<MeltaTecNodeBean>> {
    public static MeltaTecNodeListProvider getInstance() {
        return MeltaTecNodeListProviderHolder.instance;
    }

    private static final class MeltaTecNodeListProviderHolder {
        /**
         * Created once, on first getInstance, by holder class initialization.
         */
        private static final MeltaTecNodeListProvider instance = new MeltaTecNodeListProvider();
    }

    public static List<MeltaTecNodeBean> provideNodes() {
        return d_2.e(MeltaTecNodeModule.provideNodeList());
    }

    @Override
    public List<MeltaTecNodeBean> get() {
        return provideNodes();
    }
}
