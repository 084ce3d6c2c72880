/*
 * Dagger factory that builds a TorteNiaInspectionInputModel from the repository manager given by
 * its provider. A new model comes back on each get().
 */
package tortenia;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionInputModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TorteNiaInspectionInputModelFactory implements Factory<TorteNiaInspectionInputModel> {
    /**
     * Not read until get(), so the manager is fetched per build.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public TorteNiaInspectionInputModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static TorteNiaInspectionInputModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new TorteNiaInspectionInputModelFactory(repositoryManagerProvider);
    }

    /**
     * Static builder for callers that already hold a manager; there is no null check, since a
     * constructor cannot return null.
     */
    public static TorteNiaInspectionInputModel provideModel(IRepositoryManager repositoryManager) {
        return new TorteNiaInspectionInputModel(repositoryManager);
    }

    @Override
    public TorteNiaInspectionInputModel get() {
        // Each call makes a separate model instance, and this factory caches nothing.
        return provideModel(repositoryManagerProvider.get());
    }
}
