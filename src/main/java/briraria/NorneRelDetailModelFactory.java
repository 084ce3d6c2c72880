/*
 * Part of the dependency wiring for the breast-milk detail screen's model.
 */
package briraria;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v1.detail.NorneRelDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a NorneRelDetailModel per get() call from the injected repository manager provider;
 * no instance is retained between calls.
 */
public final class NorneRelDetailModelFactory implements Factory<NorneRelDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NorneRelDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public NorneRelDetailModel get() {
        // The provider is queried again on every call, so each model gets whatever repository
        // manager the provider returns at that moment.
        return newInstance(repositoryManagerProvider.get());
    }

    public static NorneRelDetailModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // Static factory method; same as calling the constructor.
        return new NorneRelDetailModelFactory(repositoryManagerProvider);
    }

    public static NorneRelDetailModel newInstance(IRepositoryManager repositoryManager) {
        // Builds the model directly from a given repository manager, without the provider.
        return new NorneRelDetailModel(repositoryManager);
    }
}
