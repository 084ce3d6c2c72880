package app.orders;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.QuaneTixModel;

import rn.b_2;

import xn.a_2;

/**
 * Factory that produces a new QuaneTixModel per get() from the repository manager provider.
 */
public final class QuaneTixModelFactory implements b_2<QuaneTixModel> {
    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public QuaneTixModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public QuaneTixModel get() {
        // The provider is resolved per call rather than at construction.
        return newInstance(repositoryManagerProvider.get());
    }

    public static QuaneTixModelFactory create(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        return new QuaneTixModelFactory(repositoryManagerProvider);
    }

    /**
     * Static path used by get() and direct callers.
     */
    public static QuaneTixModel newInstance(IRepositoryManager repositoryManager) {
        return new QuaneTixModel(repositoryManager);
    }
}
