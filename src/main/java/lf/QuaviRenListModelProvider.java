/*
 * Dagger factory for QuaviRenListModel that stores a provider of IRepositoryManager and resolves
 * it only inside get(), passing the manager to newQuaviRenListModel, so each get() builds a
 * separate model instance.
 */
package lf;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuaviRenListModelProvider implements Factory<QuaviRenListModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public QuaviRenListModelProvider(Provider<IRepositoryManager> iRepositoryManagerProvider) {
        this.managerProvider = iRepositoryManagerProvider;
    }

    @Override
    public QuaviRenListModel get() {
        return newQuaviRenListModel(managerProvider.get());
    }

    /**
     * Creating the factory touches no provider; the manager is first requested when get() runs.
     */
    public static QuaviRenListModelProvider create(Provider<IRepositoryManager> iRepositoryManagerProvider) {
        return new QuaviRenListModelProvider(iRepositoryManagerProvider);
    }

    public static QuaviRenListModel newQuaviRenListModel(IRepositoryManager iRepositoryManager) {
        return new QuaviRenListModel(iRepositoryManager);
    }
}
