package mvp.consumbilling;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.consum_billing.TalmeLiaModel;

import rn.b_2;
import xn.a_2;

/**
 * No instance is kept; each get() builds a new model.
 */
public final class TalmeLiaModelFactory implements b_2<TalmeLiaModel> {

    private final a_2<IRepositoryManager> repositoryManagerProvider;

    public TalmeLiaModelFactory(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public TalmeLiaModel get() {
        // The repository manager is read from its provider on every call.
        return provideInstance(repositoryManagerProvider.get());
    }

    public static TalmeLiaModelFactory create(
            a_2<IRepositoryManager> repositoryManagerProvider) {
        return new TalmeLiaModelFactory(repositoryManagerProvider);
    }

    /**
     * The model is built directly from the given repository manager, with no further member
     * injection.
     */
    public static TalmeLiaModel provideInstance(IRepositoryManager repositoryManager) {
        return new TalmeLiaModel(repositoryManager);
    }
}
