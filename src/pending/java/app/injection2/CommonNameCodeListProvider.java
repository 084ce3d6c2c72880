package app.injection2;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import java.util.List;

import rn.b_2;
import rn.d_2;

/**
 * Provider of the name and code list from TfrHandoverDeptProviders; the list comes from the
 * factory on every get.
 */
public final class CommonNameCodeListProvider implements b_2<List<CommonNameCode>> {
    public static CommonNameCodeListProvider getInstance() {
        return CommonNameCodeListProviderHolder.instance;
    }

    private static final class CommonNameCodeListProviderHolder {
        /**
         * Created once, on first getInstance, by class initialization of the holder.
         */
        private static final CommonNameCodeListProvider instance = new CommonNameCodeListProvider();
    }

    public static List<CommonNameCode> provideCodes() {
        return d_2.e(TfrHandoverDeptProviders.createNameCodeList());
    }

    @Override
    public List<CommonNameCode> get() {
        return provideCodes();
    }
}
