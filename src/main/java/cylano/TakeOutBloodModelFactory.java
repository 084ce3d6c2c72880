/*
 * Builds a TakeOutBloodModel on each get() call from the repository manager that the injected
 * provider returns; the factory keeps no model between calls.
 */
package cylano;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.blood.take_out.TakeOutBloodModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeOutBloodModelFactory implements Factory<TakeOutBloodModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TakeOutBloodModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TakeOutBloodModel get() {
        // The provider is asked again on every call.
        return newInstance(repositoryManagerProvider.get());
    }

    public static TakeOutBloodModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        // Static factory method; same as the constructor.
        return new TakeOutBloodModelFactory(repositoryManagerProvider);
    }

    public static TakeOutBloodModel newInstance(IRepositoryManager repositoryManager) {
        // Builds the model from a given repository manager, without going through a provider.
        return new TakeOutBloodModel(repositoryManager);
    }
}
