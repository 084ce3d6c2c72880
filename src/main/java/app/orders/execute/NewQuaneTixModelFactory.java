/*
 * Dagger factory that creates a NewQuaneTixModel around an IRepositoryManager taken from its
 * provider.
 */
package app.orders.execute;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news.NewQuaneTixModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewQuaneTixModelFactory implements Factory<NewQuaneTixModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NewQuaneTixModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static NewQuaneTixModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NewQuaneTixModelFactory(repositoryManagerProvider);
    }

    /**
     * Static builder shared by get() and by code that already holds a repository manager.
     */
    public static NewQuaneTixModel provideNewQuaneTixModel(
            IRepositoryManager repositoryManager) {
        return new NewQuaneTixModel(repositoryManager);
    }

    @Override
    public NewQuaneTixModel get() {
        // Resolves the provider on each call and returns a fresh model each time; this factory
        // keeps no instance.
        return provideNewQuaneTixModel(repositoryManagerProvider.get());
    }
}
