/*
 * Supplies DeptVitalSignsModel instances for injection. create wraps a repository manager provider
 * in this factory, and get resolves the provider each time and passes the manager to newInstance.
 */
package app.vitalsigns2;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.vital_signs.dept.DeptVitalSignsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeptVitalSignsModelFactory implements Factory<DeptVitalSignsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DeptVitalSignsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DeptVitalSignsModel get() {
        return newInstance(repositoryManagerProvider.get());
    }

    public static DeptVitalSignsModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DeptVitalSignsModelFactory(repositoryManagerProvider);
    }

    public static DeptVitalSignsModel newInstance(IRepositoryManager repositoryManager) {
        // This is the one place the model constructor is called, so each get returns a new
        // DeptVitalSignsModel.
        return new DeptVitalSignsModel(repositoryManager);
    }
}
