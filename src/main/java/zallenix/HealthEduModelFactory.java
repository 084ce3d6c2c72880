/*
 * Dagger Factory producing HealthEduModel instances. get() pulls an IRepositoryManager from the
 * injected provider on each call and passes it to createHealthEduModel, which calls the model
 * constructor; the static create only wraps a provider in a new factory, and no model is cached.
 */
package zallenix;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.health_education.HealthEduModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthEduModelFactory implements Factory<HealthEduModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public HealthEduModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static HealthEduModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new HealthEduModelFactory(repositoryManagerProvider);
    }

    public static HealthEduModel createHealthEduModel(IRepositoryManager repositoryManager) {
        return new HealthEduModel(repositoryManager);
    }

    @Override
    public HealthEduModel get() {
        return createHealthEduModel(repositoryManagerProvider.get());
    }
}
