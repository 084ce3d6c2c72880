/*
 * Supplies ContainersDistModel instances for injection, each built around an IRepositoryManager.
 * create wraps a provider in this factory, and get resolves the provider and passes the result to
 * newInstance.
 */
package app.lab;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.containers_dist.ContainersDistModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainersDistModelFactory implements Factory<ContainersDistModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ContainersDistModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ContainersDistModel get() {
        // The provider is resolved on every call and newInstance always constructs a new model, so
        // two calls never share a model.
        return newInstance(repositoryManagerProvider.get());
    }

    public static ContainersDistModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ContainersDistModelFactory(repositoryManagerProvider);
    }

    public static ContainersDistModel newInstance(IRepositoryManager repositoryManager) {
        return new ContainersDistModel(repositoryManager);
    }
}
