package torririo;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_trace.TorriRioModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TorriRioModel on each get() call; the repository manager is fetched from the provider
 * at that moment, and nothing is cached by this factory.
 */
public final class TorriRioModelFactory implements Factory<TorriRioModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TorriRioModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TorriRioModel get() {
        // Provider lookup is deferred to here, so the factory can be created before the repository
        // manager exists.
        return newInstance(repositoryManagerProvider.get());
    }

    public static TorriRioModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TorriRioModelFactory(repositoryManagerProvider);
    }

    public static TorriRioModel newInstance(IRepositoryManager repositoryManager) {
        return new TorriRioModel(repositoryManager);
    }
}
