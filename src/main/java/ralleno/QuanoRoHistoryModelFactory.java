/*
 * Dagger factory for QuanoRoHistoryModel. The instance get method asks the injected provider for a
 * manager on each call. The static create helper wraps a provider in a factory, and newInstance
 * builds a model directly from a manager the caller already holds.
 */
package ralleno;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.ralleno.history.QuanoRoHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new QuanoRoHistoryModel from whatever repository
 * manager the provider hands back at that moment.
 */
public final class QuanoRoHistoryModelFactory implements Factory<QuanoRoHistoryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public QuanoRoHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public QuanoRoHistoryModel get() {
        // No model or manager is kept between calls, so two get calls return two distinct models.
        return newInstance(repositoryManagerProvider.get());
    }

    public static QuanoRoHistoryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new QuanoRoHistoryModelFactory(repositoryManagerProvider);
    }

    public static QuanoRoHistoryModel newInstance(IRepositoryManager repositoryManager) {
        return new QuanoRoHistoryModel(repositoryManager);
    }
}
