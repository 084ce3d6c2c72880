/*
 * Dagger factory for IxriRioListModel. Every get call pulls a repository manager from the injected
 * provider and constructs a new model around it.
 */
package ixririo;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list.IxriRioListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * provide {@link IxriRioListModel}
 */

public final class IxriRioListModelProvider implements Factory<IxriRioListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public IxriRioListModelProvider(
            Provider<IRepositoryManager> repositoryManagerProvider
    ) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static IxriRioListModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new IxriRioListModelProvider(repositoryManagerProvider);
    }

    /**
     * Static builder used by get and open to callers that already hold a manager, so the model is
     * constructed the same way on both paths.
     */
    public static IxriRioListModel provideIxriRioListModel(IRepositoryManager repositoryManager) {
        return new IxriRioListModel(repositoryManager);
    }

    @Override
    public IxriRioListModel get() {
        return provideIxriRioListModel(repositoryManagerProvider.get());
    }
}
