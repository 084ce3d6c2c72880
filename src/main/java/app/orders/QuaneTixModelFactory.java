/*
 * Lets injection obtain QuaneTixModel objects without building them by hand. The static create
 * wraps a repository manager provider in this factory, and get resolves that provider on each call
 * before delegating to newInstance, the only place that invokes the model constructor.
 */
package app.orders;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.QuaneTixModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that produces a new QuaneTixModel per get() from the repository manager provider.
 */
public final class QuaneTixModelFactory implements Factory<QuaneTixModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public QuaneTixModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public QuaneTixModel get() {
        return newInstance(repositoryManagerProvider.get());
    }

    public static QuaneTixModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new QuaneTixModelFactory(repositoryManagerProvider);
    }

    public static QuaneTixModel newInstance(IRepositoryManager repositoryManager) {
        // Usable directly when a repository manager is already at hand, bypassing the provider.
        return new QuaneTixModel(repositoryManager);
    }
}
