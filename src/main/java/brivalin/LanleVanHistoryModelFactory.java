/*
 * Dagger factory that supplies LanleVanHistoryModel instances. The instance get method goes
 * through the injected provider. The static create and newInstance helpers let generated code
 * build the factory, or a model from a manager it already holds.
 */
package brivalin;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.brivalin.history.LanleVanHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() creates a fresh LanleVanHistoryModel from the current repository
 * manager.
 */
public final class LanleVanHistoryModelFactory implements Factory<LanleVanHistoryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public LanleVanHistoryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public LanleVanHistoryModel get() {
        // The provider is asked on every call, so neither the repository manager nor the model is
        // cached in this factory.
        return newInstance(repositoryManagerProvider.get());
    }

    public static LanleVanHistoryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new LanleVanHistoryModelFactory(repositoryManagerProvider);
    }

    public static LanleVanHistoryModel newInstance(IRepositoryManager repositoryManager) {
        return new LanleVanHistoryModel(repositoryManager);
    }
}
