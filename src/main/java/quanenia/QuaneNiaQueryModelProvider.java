/*
 * Dagger factory for QuaneNiaQueryModel. Each call to get asks the injected provider for a
 * repository manager and returns a new model built on it; nothing is cached here.
 */
package quanenia;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.query.QuaneNiaQueryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * provide {@link QuaneNiaQueryModel}
 */

public final class QuaneNiaQueryModelProvider implements Factory<QuaneNiaQueryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public QuaneNiaQueryModelProvider(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static QuaneNiaQueryModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new QuaneNiaQueryModelProvider(repositoryManagerProvider);
    }

    /**
     * Static builder reused by get, so code holding a manager directly constructs the model the
     * same way.
     */
    public static QuaneNiaQueryModel provideQuaneNiaQueryModel(IRepositoryManager repositoryManager) {
        return new QuaneNiaQueryModel(repositoryManager);
    }

    @Override
    public QuaneNiaQueryModel get() {
        return provideQuaneNiaQueryModel(repositoryManagerProvider.get());
    }
}
