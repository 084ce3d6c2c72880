/*
 * Supplies a List of AssignTransferInfoBean to Dagger without needing any constructor inputs. One
 * shared factory instance serves callers, a static provide method can be called without it, and
 * get forwards to that method.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignTransferInfoListProvider implements Factory<List<AssignTransferInfoBean>> {
    public static AssignTransferInfoListProvider getInstance() {
        return AssignTransferInfoListProviderHolder.instance;
    }

    private static final class AssignTransferInfoListProviderHolder {
        private static final AssignTransferInfoListProvider instance = new AssignTransferInfoListProvider();
    }

    /**
     * No caching happens here: each call asks AssignTransferProviders.createInfoList again, and a
     * null result throws NullPointerException from the check.
     */
    public static List<AssignTransferInfoBean> provideInfos() {
        return Preconditions.checkNotNullFromProvides(AssignTransferProviders.createInfoList());
    }

    @Override
    public List<AssignTransferInfoBean> get() {
        return provideInfos();
    }
}
