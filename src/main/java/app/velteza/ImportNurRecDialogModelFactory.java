/*
 * Supplies ImportNurRecDialogModel instances for injection, each wrapping an IRepositoryManager.
 * create stores the provider in a new factory, and get resolves it and passes the manager to
 * newInstance, which constructs the model.
 */
package app.velteza;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportNurRecDialogModelFactory implements Factory<ImportNurRecDialogModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ImportNurRecDialogModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ImportNurRecDialogModel get() {
        // Resolves the provider anew on every call, so this factory neither caches nor reuses a
        // model.
        return newInstance(repositoryManagerProvider.get());
    }

    public static ImportNurRecDialogModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ImportNurRecDialogModelFactory(repositoryManagerProvider);
    }

    public static ImportNurRecDialogModel newInstance(IRepositoryManager repositoryManager) {
        return new ImportNurRecDialogModel(repositoryManager);
    }
}
