/*
 * Dagger factory that wraps the repository manager from its provider in a new MilkQueryModel on
 * each get().
 */
package nornerel;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.MilkQueryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilkQueryModelFactory implements Factory<MilkQueryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MilkQueryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static MilkQueryModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MilkQueryModelFactory(repositoryManagerProvider);
    }

    /**
     * Builds the model directly, with no module and no null check, because a constructor result
     * cannot be null.
     */
    public static MilkQueryModel provideModel(IRepositoryManager repositoryManager) {
        return new MilkQueryModel(repositoryManager);
    }

    @Override
    public MilkQueryModel get() {
        // The provider is read at each call, not when the factory is made, so every model gets
        // whatever manager the provider returns then.
        return provideModel(repositoryManagerProvider.get());
    }
}
