/*
 * Dagger factory that builds a VitalSignsRecordModel from the repository manager its provider
 * supplies.
 */
package app.vital_signs;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.VitalSignsRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalSignsRecordModelFactory implements Factory<VitalSignsRecordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public VitalSignsRecordModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static VitalSignsRecordModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new VitalSignsRecordModelFactory(repositoryManagerProvider);
    }

    /**
     * Static helper used by get(); callers that hold an IRepositoryManager can build the model
     * without a factory.
     */
    public static VitalSignsRecordModel provideVitalSignsRecordModel(
            IRepositoryManager repositoryManager) {
        return new VitalSignsRecordModel(repositoryManager);
    }

    @Override
    public VitalSignsRecordModel get() {
        // The provider is resolved on each call, and each call constructs a new model rather than
        // reusing one.
        return provideVitalSignsRecordModel(repositoryManagerProvider.get());
    }
}
