package welvanor;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoModel;

import rn.b_2;

import xn.a_2;

/**
 * Injection factory: each get builds a new breast milk info model from the provider's repository
 * manager.
 */
public final class NorneRelInfoModelFactory implements b_2<NorneRelInfoModel> {
    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public NorneRelInfoModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static NorneRelInfoModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider) {
        return new NorneRelInfoModelFactory(repositoryManagerProvider);
    }

    /**
     * Static entry used by get, also callable directly with a repository manager.
     */
    public static NorneRelInfoModel createModel(IRepositoryManager repositoryManager) {
        return new NorneRelInfoModel(repositoryManager);
    }

    @Override
    public NorneRelInfoModel get() {
        return createModel(repositoryManagerProvider.get());
    }
}
