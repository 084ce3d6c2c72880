/*
 * Dagger factory for QuaviRenInfoModel: it keeps only a provider of IRepositoryManager, and each
 * get() pulls a manager from it and passes it through newQuaviRenInfoModel, which constructs a
 * fresh model, so no instance is shared between calls.
 */
package lf;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuaviRenInfoModelProvider implements Factory<QuaviRenInfoModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public QuaviRenInfoModelProvider(Provider<IRepositoryManager> iRepositoryManagerProvider) {
        this.managerProvider = iRepositoryManagerProvider;
    }

    @Override
    public QuaviRenInfoModel get() {
        return newQuaviRenInfoModel(managerProvider.get());
    }

    public static QuaviRenInfoModelProvider create(Provider<IRepositoryManager> iRepositoryManagerProvider) {
        return new QuaviRenInfoModelProvider(iRepositoryManagerProvider);
    }

    /**
     * Usable directly when a manager is already at hand, without going through the provider.
     */
    public static QuaviRenInfoModel newQuaviRenInfoModel(IRepositoryManager iRepositoryManager) {
        return new QuaviRenInfoModel(iRepositoryManager);
    }
}
