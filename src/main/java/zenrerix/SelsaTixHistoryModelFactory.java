/*
 * Dagger factory for SelsaTixHistoryModel. The instance get method pulls a repository manager from
 * the injected provider and hands it to newInstance. The static create helper wraps a provider in
 * a factory, and newInstance builds a model from an existing manager without any provider.
 */
package zenrerix;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nursing_round.SelsaTixHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() creates a fresh SelsaTixHistoryModel from the current repository
 * manager.
 */
public final class SelsaTixHistoryModelFactory implements Factory<SelsaTixHistoryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SelsaTixHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SelsaTixHistoryModel get() {
        // The provider is resolved on every call, and no result is stored, so repeated calls yield
        // distinct models.
        return newInstance(repositoryManagerProvider.get());
    }

    public static SelsaTixHistoryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SelsaTixHistoryModelFactory(repositoryManagerProvider);
    }

    public static SelsaTixHistoryModel newInstance(IRepositoryManager repositoryManager) {
        return new SelsaTixHistoryModel(repositoryManager);
    }
}
