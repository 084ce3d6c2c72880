package zallenix;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.health_education.HealthEduModel;

import rn.b_2;

import xn.a_2;

/**
 * Injection factory: each get builds a new model from the provider's current repository manager.
 */
public final class HealthEduModelFactory implements b_2<HealthEduModel> {
    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public HealthEduModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static HealthEduModelFactory create(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        return new HealthEduModelFactory(repositoryManagerProvider);
    }

    /**
     * Static entry used by get, also callable directly with an existing repository manager.
     */
    public static HealthEduModel createHealthEduModel(IRepositoryManager repositoryManager) {
        return new HealthEduModel(repositoryManager);
    }

    @Override
    public HealthEduModel get() {
        return createHealthEduModel(repositoryManagerProvider.get());
    }
}
