/*
 * Dagger factory for PriviTraModel. The constructor and create() only store the provider, and each
 * get() reads it and builds a new model, so no model is shared between calls.
 */
package privitra;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.exam.special_exam.PriviTraModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PriviTraModel over the repository manager taken from its provider.
 */
public final class PriviTraModelFactory implements Factory<PriviTraModel> {
    /**
     * Kept unread until get(), so the manager is fetched at build time and not at factory
     * creation.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PriviTraModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PriviTraModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PriviTraModelFactory(repositoryManagerProvider);
    }

    /**
     * Lets callers build a model from a repository manager they already hold, with no provider or
     * factory.
     */
    public static PriviTraModel provideModel(IRepositoryManager repositoryManager) {
        return new PriviTraModel(repositoryManager);
    }

    @Override
    public PriviTraModel get() {
        // Every call returns a separate PriviTraModel.
        return provideModel(repositoryManagerProvider.get());
    }
}
