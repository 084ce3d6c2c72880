/*
 * Dagger factory that builds a WardRoundRecordModel from an IRepositoryManager; get() reads the
 * manager from the stored provider and hands it to the static helper, so every call yields a new
 * model rather than a cached one.
 */
package le;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history.WardRoundRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WardRoundModelProvider implements Factory<WardRoundRecordModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public WardRoundModelProvider(Provider<IRepositoryManager> iRepositoryManagerProvider) {
        this.managerProvider = iRepositoryManagerProvider;
    }

    @Override
    public WardRoundRecordModel get() {
        // The manager is requested on each call, not when the factory is constructed.
        return newWardRoundRecordModel(managerProvider.get());
    }

    public static WardRoundModelProvider create(Provider<IRepositoryManager> iRepositoryManagerProvider) {
        return new WardRoundModelProvider(iRepositoryManagerProvider);
    }

    public static WardRoundRecordModel newWardRoundRecordModel(IRepositoryManager iRepositoryManager) {
        return new WardRoundRecordModel(iRepositoryManager);
    }
}
