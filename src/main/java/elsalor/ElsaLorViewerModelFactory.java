/*
 * Supplies the model for the nursing administrative order viewer from an injected repository
 * manager provider.
 */
package elsalor;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tool.doctor_orders.ElsaLorViewerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a ElsaLorViewerModel per get() call from the provided repository manager; nothing
 * is cached between calls.
 */
public final class ElsaLorViewerModelFactory implements Factory<ElsaLorViewerModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ElsaLorViewerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ElsaLorViewerModel get() {
        // Each call asks the provider for the repository manager again before building.
        return newInstance(repositoryManagerProvider.get());
    }

    public static ElsaLorViewerModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // Same as calling the constructor; the provider is not queried until get().
        return new ElsaLorViewerModelFactory(repositoryManagerProvider);
    }

    public static ElsaLorViewerModel newInstance(IRepositoryManager repositoryManager) {
        // Builds the model directly from a given repository manager.
        return new ElsaLorViewerModel(repositoryManager);
    }
}
