/*
 * Supplies SelectPatientDialogModel instances to Dagger through its Factory interface. get takes a
 * repository manager from the provider on each call and passes it to provideModel, which builds a
 * new model around it. create and provideModel are static, so callers can make a factory or a
 * model directly.
 */
package app.sellario;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPatientDialogModelFactory implements Factory<SelectPatientDialogModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SelectPatientDialogModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SelectPatientDialogModel get() {
        // Each call asks the provider again and returns a new model.
        return provideModel(repositoryManagerProvider.get());
    }

    public static SelectPatientDialogModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SelectPatientDialogModelFactory(repositoryManagerProvider);
    }

    public static SelectPatientDialogModel provideModel(IRepositoryManager repositoryManager) {
        SelectPatientDialogModel model = new SelectPatientDialogModel(repositoryManager);
        return model;
    }
}
