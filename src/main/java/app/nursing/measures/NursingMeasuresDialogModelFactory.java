/*
 * Dagger factory that builds a NursingMeasuresDialogModel from an injected repository manager.
 */
package app.nursing.measures;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.velteza.measures.NursingMeasuresDialogModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NursingMeasuresDialogModelFactory implements Factory<NursingMeasuresDialogModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public NursingMeasuresDialogModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static NursingMeasuresDialogModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NursingMeasuresDialogModelFactory(repositoryManagerProvider);
    }

    /**
     * Static, so generated components can build the model directly from an IRepositoryManager
     * without a factory instance.
     */
    public static NursingMeasuresDialogModel provideNursingMeasuresDialogModel(
            IRepositoryManager repositoryManager) {
        return new NursingMeasuresDialogModel(repositoryManager);
    }

    @Override
    public NursingMeasuresDialogModel get() {
        // Asks the provider on each call and builds a new model each time, so any reuse depends on
        // how the provider and component are set up.
        return provideNursingMeasuresDialogModel(repositoryManagerProvider.get());
    }
}
