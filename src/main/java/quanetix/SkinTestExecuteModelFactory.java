/*
 * Builds a SkinTestExecuteModel on each get() call from the repository manager that the injected
 * provider returns; the factory caches nothing.
 */
package quanetix;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.SkinTestExecuteModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkinTestExecuteModelFactory implements Factory<SkinTestExecuteModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SkinTestExecuteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SkinTestExecuteModel get() {
        // The provider is queried again on every call.
        return newInstance(repositoryManagerProvider.get());
    }

    public static SkinTestExecuteModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // Static factory method; same as the constructor.
        return new SkinTestExecuteModelFactory(repositoryManagerProvider);
    }

    public static SkinTestExecuteModel newInstance(IRepositoryManager repositoryManager) {
        // Builds the model from a given repository manager, without going through a provider.
        return new SkinTestExecuteModel(repositoryManager);
    }
}
