/*
 * Dagger Factory that builds a PatientHomePageModel from an IRepositoryManager. get() takes a
 * repository manager from the injected provider on each call and passes it to the static
 * createPatientHomePageModel, which calls the model constructor; the static create only wraps a
 * provider in a new factory.
 */
package patienthome;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientHomeModelFactory implements Factory<PatientHomePageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PatientHomeModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PatientHomeModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PatientHomeModelFactory(repositoryManagerProvider);
    }

    public static PatientHomePageModel createPatientHomePageModel(
            IRepositoryManager repositoryManager) {
        return new PatientHomePageModel(repositoryManager);
    }

    @Override
    public PatientHomePageModel get() {
        // No model is cached here, so each get() yields a new model; whether the repository
        // manager is shared depends on the provider.
        return createPatientHomePageModel(repositoryManagerProvider.get());
    }
}
