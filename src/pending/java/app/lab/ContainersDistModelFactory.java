package app.lab;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.containers_dist.ContainersDistModel;

import rn.b_2;

import xn.a_2;

/**
 * Factory that builds a new ContainersDistModel on each get(), pulling the repository manager from
 * its provider at that moment.
 */
public final class ContainersDistModelFactory implements b_2<ContainersDistModel> {
    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public ContainersDistModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ContainersDistModel get() {
        // The provider is read per call, not at construction, so creation can be deferred until
        // first use.
        return newInstance(repositoryManagerProvider.get());
    }

    public static ContainersDistModelFactory create(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        return new ContainersDistModelFactory(repositoryManagerProvider);
    }

    /**
     * Static entry point used by get() and by callers holding an IRepositoryManager directly.
     */
    public static ContainersDistModel newInstance(IRepositoryManager repositoryManager) {
        return new ContainersDistModel(repositoryManager);
    }
}
