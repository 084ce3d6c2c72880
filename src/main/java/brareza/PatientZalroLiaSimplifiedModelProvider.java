/*
 * Dagger factory that builds a PatientZalroLiaSimplifiedModel from a repository manager. get
 * resolves the manager from its provider on each call and wraps it in a new model, so no instance
 * is reused between calls.
 */
package brareza;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.patrol_record.simplified.PatientZalroLiaSimplifiedModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * provide {@link PatientZalroLiaSimplifiedModel}
 */

public final class PatientZalroLiaSimplifiedModelProvider implements Factory<PatientZalroLiaSimplifiedModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PatientZalroLiaSimplifiedModelProvider(
            Provider<IRepositoryManager> repositoryManagerProvider
    ) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PatientZalroLiaSimplifiedModelProvider create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PatientZalroLiaSimplifiedModelProvider(repositoryManagerProvider);
    }

    /**
     * Static builder shared by get and by any caller that already holds a repository manager, so
     * both paths construct the model the same way.
     */
    public static PatientZalroLiaSimplifiedModel providePatientZalroLiaSimplifiedModel(IRepositoryManager repositoryManager) {
        return new PatientZalroLiaSimplifiedModel(repositoryManager);
    }

    @Override
    public PatientZalroLiaSimplifiedModel get() {
        return providePatientZalroLiaSimplifiedModel(repositoryManagerProvider.get());
    }
}
