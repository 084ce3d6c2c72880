/*
 * Dagger factory that builds a NeedleManageModel from an IRepositoryManager supplied by a
 * provider. Each get() call resolves the provider and constructs a new model through the static
 * provide method.
 */
package app.ui.activity;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManageModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NeedleManageModelFactory implements Factory<NeedleManageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;


    public NeedleManageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static NeedleManageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new NeedleManageModelFactory(repositoryManagerProvider);
    }

    public static NeedleManageModel provideNeedleManageModel(IRepositoryManager repositoryManager) {
        return new NeedleManageModel(repositoryManager);
    }

    @Override
    public NeedleManageModel get() {
        // The repository manager is fetched at call time, not when the factory is constructed, so
        // the provider's own scoping decides whether models share one manager.
        return provideNeedleManageModel(this.repositoryManagerProvider.get());
    }
}
