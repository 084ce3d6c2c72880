/*
 * Dagger Factory that builds a SelectPatientModel from an IRepositoryManager. The create method
 * wraps a provider, and newInstance builds a model directly from a manager.
 */
package patientselect;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient.SelectPatientModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPatientModelFactory implements Factory<SelectPatientModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public SelectPatientModelFactory(Provider<IRepositoryManager> provider) {
        this.managerProvider = provider;
    }

    public static SelectPatientModelFactory create(Provider<IRepositoryManager> provider) {
        return new SelectPatientModelFactory(provider);
    }

    public static SelectPatientModel newInstance(IRepositoryManager iRepositoryManager) {
        return new SelectPatientModel(iRepositoryManager);
    }

    /**
     * Each call pulls the manager from the provider and returns a new model, so nothing is cached
     * here.
     */
    @Override
    public SelectPatientModel get() {
        return newInstance(this.managerProvider.get());
    }
}
