package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Provider of the waste specimen list; each get returns a new empty ArrayList.
 */
public final class WasteSpecimenListProvider implements b_2<List<WasteSpecimenBean>> {
    public static WasteSpecimenListProvider getInstance() {
        return WasteSpecimenListProviderHolder.instance;
    }

    private static final class WasteSpecimenListProviderHolder {
        /**
         * Created once, on first getInstance, by the JVM.
         */
        private static final WasteSpecimenListProvider instance = new WasteSpecimenListProvider();
    }

    public static List<WasteSpecimenBean> provideSpecimens() {
        return d_2.e(WasteDeliverModule.provideWasteList());
    }

    @Override
    public List<WasteSpecimenBean> get() {
        return provideSpecimens();
    }
}
