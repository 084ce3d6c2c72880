package app.ui.activity;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManageModel;

import rn.b_2;
import xn.a_2;

/**
 * Builds the model from the repository manager supplied by the injected provider.
 */
public final class NeedleManageModelFactory implements b_2<NeedleManageModel> {
    private final a_2<IRepositoryManager> repositoryManagerProvider;


    public NeedleManageModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static NeedleManageModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider) {
        return new NeedleManageModelFactory(repositoryManagerProvider);
    }

    /**
     * Creates a new model on each call and does no caching.
     */
    public static NeedleManageModel provideNeedleManageModel(IRepositoryManager repositoryManager) {
        return new NeedleManageModel(repositoryManager);
    }

    @Override
    public NeedleManageModel get() {
        // Reads the repository manager at call time, not at construction.
        return provideNeedleManageModel(this.repositoryManagerProvider.get());
    }
}
