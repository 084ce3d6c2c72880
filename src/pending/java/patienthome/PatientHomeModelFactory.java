package patienthome;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePageModel;

import rn.b_2;

import xn.a_2;

/**
 * Injection factory: each get builds a new patient home page model from the provider's repository
 * manager.
 */
public final class PatientHomeModelFactory implements b_2<PatientHomePageModel> {
    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public PatientHomeModelFactory(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PatientHomeModelFactory create(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        return new PatientHomeModelFactory(repositoryManagerProvider);
    }

    /**
     * Static entry used by get, also callable directly with a repository manager.
     */
    public static PatientHomePageModel createPatientHomePageModel(
            IRepositoryManager repositoryManager) {
        return new PatientHomePageModel(repositoryManager);
    }

    @Override
    public PatientHomePageModel get() {
        return createPatientHomePageModel(repositoryManagerProvider.get());
    }
}
