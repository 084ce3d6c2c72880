/*
 * Provides a List of CommonNameCode, built by TfrHandoverDeptProviders, that
 * CommonNameCodeProvider can take as its codes input, exposed through a single shared factory.
 */
package app.injection2;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNameCodeListProvider implements Factory<List<CommonNameCode>> {
    public static CommonNameCodeListProvider getInstance() {
        return CommonNameCodeListProviderHolder.instance;
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the one instance is
     * created lazily and then reused.
     */
    private static final class CommonNameCodeListProviderHolder {
        private static final CommonNameCodeListProvider instance = new CommonNameCodeListProvider();
    }

    public static List<CommonNameCode> provideCodes() {
        return Preconditions.checkNotNullFromProvides(TfrHandoverDeptProviders.createNameCodeList());
    }

    @Override
    public List<CommonNameCode> get() {
        return provideCodes();
    }
}
