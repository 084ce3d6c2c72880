package app.vitalsigns2;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.vital_signs.dept.DeptVitalSignsModel;

import rn.b_2;

import xn.a_2;

/**
 * Factory creating a new DeptVitalSignsModel per get() from the repository manager provider.
 */
public final class DeptVitalSignsModelFactory implements b_2<DeptVitalSignsModel> {
    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public DeptVitalSignsModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DeptVitalSignsModel get() {
        // The provider is read on each call, so no instance is shared between gets.
        return newInstance(repositoryManagerProvider.get());
    }

    public static DeptVitalSignsModelFactory create(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        return new DeptVitalSignsModelFactory(repositoryManagerProvider);
    }

    /**
     * Static path used by get() and direct callers.
     */
    public static DeptVitalSignsModel newInstance(IRepositoryManager repositoryManager) {
        return new DeptVitalSignsModel(repositoryManager);
    }
}
