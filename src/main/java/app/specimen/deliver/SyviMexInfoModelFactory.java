/*
 * Dagger factory that wraps an IRepositoryManager from its provider in a new SyviMexInfoModel.
 */
package app.specimen.deliver;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyviMexInfoModelFactory implements Factory<SyviMexInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SyviMexInfoModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static SyviMexInfoModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SyviMexInfoModelFactory(repositoryManagerProvider);
    }

    /**
     * Static, so a component can build the model directly when it already has the repository
     * manager.
     */
    public static SyviMexInfoModel provideSyviMexInfoModel(
            IRepositoryManager repositoryManager) {
        return new SyviMexInfoModel(repositoryManager);
    }

    @Override
    public SyviMexInfoModel get() {
        // Nothing is cached here: every get() resolves the provider again and constructs a
        // separate model.
        return provideSyviMexInfoModel(repositoryManagerProvider.get());
    }
}
